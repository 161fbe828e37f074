/*
 * Turns a stored profile row and its tags into the domain profile.
 */
package mapper

import profile.Profile
import tv.sputnik24.core.domain.entity.model.category.TagDomain
import tv.sputnik24.local.database.entity.ProfileEntity

object ProfileMapper {

    fun toProfileDomain(entity: ProfileEntity, tags: List<TagDomain>): Profile = with(entity) {
        // A subStatus of 1 counts as subscribed; the raw value is passed on as well.
        Profile(id, name, avatarId, avatarSrc, isChild, email, phone, subStatus == 1, dateRegister, tags, subStatus)
    }
}
