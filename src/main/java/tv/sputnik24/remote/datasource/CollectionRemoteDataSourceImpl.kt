package tv.sputnik24.remote.datasource

import tv.sputnik24.core.data.collection.CollectionRemoteDataSource
import tv.sputnik24.core.domain.Channel2Model
import tv.sputnik24.remote.ApiEndpoints

class CollectionRemoteDataSourceImpl(private val api: ApiEndpoints) : CollectionRemoteDataSource {

    /**
     * Channels for one tag; unlike the favourites call, this request sends no authorization token.
     */
    override suspend fun getChannelsByTagId(tagId: Int): List<Channel2Model> {
        val response = api.getChannelsByTagId(
            tagId = tagId,
            accept = "cube"
        )

        // A channel with no current program gets an empty program title and a progress of 50.
        val models = response.extractData().data.map { protoChannel ->
            Channel2Model(
                id = protoChannel.id,
                name = protoChannel.title,
                slug = protoChannel.slug,
                logo = protoChannel.image,
                program = protoChannel.program?.title ?: "",
                progress = protoChannel.program?.progress ?: 50
            )
        }

        return models
    }

    override suspend fun getFavouriteChannels(token: String): List<Channel2Model> {
        val response = api.getUserFavoriteChannels(
            authorization = token,
            accept = "cube"
        )

        // Same mapping as the tag call, including the empty title and progress 50 defaults.
        val models = response.extractData().data.map { protoChannel ->
            Channel2Model(
                id = protoChannel.id,
                name = protoChannel.title,
                slug = protoChannel.slug,
                logo = protoChannel.image,
                program = protoChannel.program?.title ?: "",
                progress = protoChannel.program?.progress ?: 50
            )
        }

        return models
    }

}
