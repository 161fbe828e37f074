/*
 * Loads all channels, the categories, and the channels of one category from the remote API,
 * unwrapping each response with extractData and mapping its data list to domain models. The
 * channel calls pass a fixed "cube" argument and the category call a fixed "png". The token sits
 * in a different argument position for each endpoint.
 */
package tv.sputnik24.remote.datasource

import tv.sputnik24.core.data.home.HomeRemoteDataSource
import tv.sputnik24.core.domain.Category2Model
import tv.sputnik24.core.domain.Channel2Model
import tv.sputnik24.remote.ApiEndpoints

class HomeRemoteDataSourceImpl(private val api: ApiEndpoints) : HomeRemoteDataSource {
    override suspend fun getAllChannels(token: String): List<Channel2Model> {
        // Only this mapping also fills the program description and image, and both stay null when
        // the channel has no program.
        val extractData = api.getAllChannels(
            token,
            "cube"
        ).extractData().data.map { protoChannel ->
            Channel2Model(
                protoChannel.id,
                protoChannel.title,
                protoChannel.image,
                protoChannel.program?.title ?: "",
                protoChannel.program?.progress ?: 50,
                protoChannel.slug,
                protoChannel.program?.description,
                protoChannel.program?.image,
            )
        }

        return extractData
    }

    override suspend fun getCategories(token: String): List<Category2Model> {
        val extractData = api.getCategories(
            "png",
            token
        ).extractData().data.map { protoCategory ->
            Category2Model(
                protoCategory.id,
                protoCategory.name,
                protoCategory.logo,
            )
        }

        return extractData
    }

    override suspend fun getChannelsByCategory(categoryId: Int, token: String): List<Channel2Model> {
        // Here the title and image are read from the item's name and logo fields, unlike the other
        // channel mappings. A missing program still gives an empty title and a progress of 50.
        val extractData = api.getChannelsByCategory(
            categoryId,
            token,
            "cube"
        ).extractData().data.map { protoChannel ->
            Channel2Model(
                protoChannel.id,
                protoChannel.name,
                protoChannel.logo,
                protoChannel.program?.title ?: "",
                protoChannel.program?.progress ?: 50,
                protoChannel.slug
            )
        }

        return extractData
    }
}
