package tv.sputnik24.local.database.dao

import tv.sputnik24.local.database.entity.PageOfCategoryEntity

/** The category queries both category DAOs reach through a cast. */
interface CategoriesDao {

    suspend fun getCategoryPageEntity(pageNum: Int): PageOfCategoryEntity?

    suspend fun clearCategories()
}
