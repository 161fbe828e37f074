/*
 * Bridges tag requests to SputnikApi: it fetches all tags as TagDomain values and uploads a
 * profile's favourite tags, passing each response through convert().
 */
package tv.sputnik24.remote

import api.SputnikApi
import tags.TagRemoteSource
import tv.sputnik24.core.domain.entity.model.category.TagDomain
import tv.sputnik24.remote.entity.RequestEditProfileFavorites

class TagRemoteSourceImpl(
    private val sputnikApi: SputnikApi,
) : TagRemoteSource {

    override suspend fun updateFavorites(token: String, tags: List<TagDomain>) {
        // Only the ids of the given tags are sent and their names are dropped, so an empty list
        // sends an empty id list.
        val requestBody = RequestEditProfileFavorites(
            tags_ids = tags.map { it.id },
        )
        sputnikApi.updateFavorites(
            token = token,
            body = requestBody,
        ).convert()
    }

    override suspend fun getAll(): List<TagDomain> {
        return sputnikApi.getTags().convert().data
            .map { jsonTag ->
                TagDomain(
                    id = jsonTag.tag_id,
                    name = jsonTag.tag_name,
                )
            }
    }
}
