/*
 * Fetches channel lists from the remote API, either for a tag or for the user's favourites, and
 * turns each returned item into a Channel2Model. Both methods pass the same fixed "cube" argument,
 * unwrap the response with extractData and map its data list in the same way, so the two mappings
 * must be changed together.
 */
package tv.sputnik24.remote.datasource

import tv.sputnik24.core.data.collection.CollectionRemoteDataSource
import tv.sputnik24.core.domain.Channel2Model
import tv.sputnik24.remote.ApiEndpoints

class CollectionRemoteDataSourceImpl(private val api: ApiEndpoints) : CollectionRemoteDataSource {

    override suspend fun getChannelsByTagId(tagId: Int): List<Channel2Model> {
        val response = api.getChannelsByTagId(
            tagId,
            "cube"
        )

        // A channel without a program gets an empty program title and a progress of 50, while
        // every other field is copied as returned.
        val models = response.extractData().data.map { protoChannel ->
            Channel2Model(
                protoChannel.id,
                protoChannel.title,
                protoChannel.image,
                protoChannel.program?.title ?: "",
                protoChannel.program?.progress ?: 50,
                protoChannel.slug
            )
        }

        return models
    }

    override suspend fun getFavouriteChannels(token: String): List<Channel2Model> {
        val response = api.getUserFavoriteChannels(
            token,
            "cube"
        )

        val models = response.extractData().data.map { protoChannel ->
            Channel2Model(
                protoChannel.id,
                protoChannel.title,
                protoChannel.image,
                protoChannel.program?.title ?: "",
                protoChannel.program?.progress ?: 50,
                protoChannel.slug
            )
        }

        return models
    }

}
