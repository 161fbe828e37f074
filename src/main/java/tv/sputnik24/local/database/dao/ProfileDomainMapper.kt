package tv.sputnik24.local.database.dao

import tv.sputnik24.local.database.entity.ProfileEntity
import tv.sputnik24.local.database.entity.TagEntity
import mapper.ProfileMapper
import profile.Profile
import tv.sputnik24.core.domain.entity.model.category.TagDomain

/** Maps cached profile rows to domain [Profile], or null when there is no profile row. */
internal fun mapProfileDomain(tags: List<TagEntity>, profile: ProfileEntity?): Profile? {
    // With no profile row the tags are ignored and nothing is mapped.
    if (profile == null) return null
    // Each tag keeps its id and name, in the given order.
    val domainTags = tags.map { TagDomain(it.id, it.name) }
    return ProfileMapper.toProfileDomain(profile, domainTags)
}
