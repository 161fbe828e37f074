package categorydata

import channelpage.ChannelPage
import tv.sputnik24.core.domain.entity.model.category.PageOfCategoriesDomain

/** The categories of the home screen from the API; token is the access token, null for a guest. */
interface CategoryRemoteSource {

    suspend fun getFirstPageOfCategory(token: String?): PageOfCategoriesDomain

    suspend fun getNextPageOfCategory(page: Int, token: String?): PageOfCategoriesDomain

    suspend fun getChannelsByPage(groupId: Long, page: Int, token: String?): ChannelPage
}
