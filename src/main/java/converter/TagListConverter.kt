/*
 * Maps database tag rows to domain tags by id and name, keeping their order.
 */
package converter

import tv.sputnik24.core.domain.entity.model.category.TagDomain
import tv.sputnik24.local.database.entity.TagEntity

object TagListConverter {

    fun convert(tags: List<TagEntity>): List<TagDomain> = tags.map { TagDomain(it.id, it.name) }
}
