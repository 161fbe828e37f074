package categorymapper

import channelpage.ChannelPage
import collection.CategoryCollection
import mapping.toChannelDomain
import tv.sputnik24.core.domain.entity.model.category.PageOfCategoriesDomain
import tv.sputnik24.remote.entity.ResponsePageOfCategories

/** A page of categories as the API sends it; each category starts with its first page of channels. */
object CategoryPageMapper {
    fun toDomain(response: ResponsePageOfCategories, page: Int) = PageOfCategoriesDomain(
        banners = response.data.banners.map { it.toChannelDomain() },
        collections = response.data.collections.map {
            CategoryCollection(it.collection_id, it.collection_name, ChannelPage(it.channels.map { c -> c.toChannelDomain() }, 1, it.next_page))
        },
        currentPageNumber = page,
        nextPageNumber = response.next_page,
    )
}
