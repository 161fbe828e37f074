/*
 * Declares suspending backend calls that list tags and save favourites.
 */
package tags

import tv.sputnik24.core.domain.entity.model.category.TagDomain

interface TagRemoteSource {
    suspend fun updateFavorites(token: String, tags: List<TagDomain>)
    suspend fun getAll(): List<TagDomain>
}
