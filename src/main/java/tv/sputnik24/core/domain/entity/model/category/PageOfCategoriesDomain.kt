/*
 * One page of banner channels and category collections, holding both the current and the next page
 * number.
 */
package tv.sputnik24.core.domain.entity.model.category

import collection.CategoryCollection
import java.io.Serializable

data class PageOfCategoriesDomain(
    val banners: List<ChannelDomain>,
    val collections: List<CategoryCollection>,
    val currentPageNumber: Int,
    val nextPageNumber: Int
) : Serializable
