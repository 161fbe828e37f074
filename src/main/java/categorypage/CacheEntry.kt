package categorypage

import tv.sputnik24.core.domain.entity.model.category.PageOfCategoriesDomain

/** A page of categories read from the cache, with the number of cached categories. */
data class CacheEntry(val data: PageOfCategoriesDomain, val totalElements: Long)
