package profile

import tv.sputnik24.core.domain.entity.model.category.TagDomain
import java.io.Serializable

/** The signed-in profile; plusLevel is a SubStatus code (1 with a subscription, else 3). */
data class Profile(
    val id: Long,
    val name: String?,
    val avatarId: Long,
    val avatar: String,
    val isKid: Boolean,
    val email: String,
    val phone: String?,
    val isPlus: Boolean,
    val dateRegistration: String,
    val tags: List<TagDomain>,
    val plusLevel: Int,
) : Serializable
