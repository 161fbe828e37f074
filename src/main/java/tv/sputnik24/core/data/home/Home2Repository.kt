/*
 * Loads categories and per-category channel lists from the remote source and keeps them in memory.
 * The first fetch that stores data sets one shared timestamp. Once that timestamp is older than
 * 180000 ms, the next getCategories or getChannelsByCategory call clears both caches before
 * loading. Each remote call sends the locally stored access token, or an empty one when none
 * exists.
 */
package tv.sputnik24.core.data.home

import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.data.token.TokenLocalDatasource
import tv.sputnik24.core.domain.Category2Model
import tv.sputnik24.core.domain.Channel2Model
import tv.sputnik24.core.util.logger.Log

class Home2Repository(
    private val homeRemoteDataSource: HomeRemoteDataSource,
    private val tokenLocalDataSource: TokenLocalDatasource,
) {

    /**
     * Cache lifetime in ms: 3 * 60 * 1000 = 180000.
     */
    private val millisInFiveMinuts=3 * 60 * 1000
    /**
     * Null after a clear; while null, isCacheTimestampOutdated reports false.
     */
    private var cachingTimestamp: Long? = null
    
    private val cachedCategories= mutableListOf<Category2Model>()
    /**
     * Pairs of category id and its channels; a lookup takes the first pair with a matching id.
     */
    private val cachedChannels = mutableListOf<Pair<Int, List<Channel2Model>>>()
    
    fun clearCache() {
        cachingTimestamp = null
        cachedCategories.clear()
        cachedChannels.clear()
    }

    suspend fun getAllChannels(): List<Channel2Model> {
        // Stays empty when no token is stored, so the request is still sent without one.
        var token = ""
        try {
            token = tokenLocalDataSource.fetchDBToken().accessToken
        } catch (e: AppException.TokenNotExist) {
            Log.d(this, "getting all channel with null token")
        }
        return homeRemoteDataSource.getAllChannels(token)
    }

    suspend fun getCategories(): List<Category2Model>{

        if (isCacheTimestampOutdated()) {
            clearCache()
        }

        Log.d(this, "cachedCategories.isEmpty()=${cachedCategories.isEmpty()}")

        // An empty remote result leaves this list empty, so it is requested again on the next
        // call.
        if (cachedCategories.isNotEmpty()) {
            Log.d(this, "return cached categories")
            return cachedCategories
        }

        var token = ""
        try {
            token = tokenLocalDataSource.fetchDBToken().accessToken
        } catch (e: AppException.TokenNotExist) {
            Log.d(this, "getting channel with null token")
        }
        val categories = homeRemoteDataSource.getCategories(token)
        // Set only when null, so later fetches do not extend the window the first one started.
        if (cachingTimestamp == null) {
            cachingTimestamp = System.currentTimeMillis()
        }
        cachedCategories.let {
            it.clear()
            it.addAll(categories)
        }
        return categories
    }

    suspend fun getChannelsByCategory(categoryId:Int): List<Channel2Model> {
        if (isCacheTimestampOutdated()) {
            clearCache()
        }

        cachedChannels.firstOrNull {
            it.first == categoryId
        }?.second?.let {
            Log.d(this, "return cached channels")
            return it
        }

        var token = ""
        try {
            token = tokenLocalDataSource.fetchDBToken().accessToken
        } catch (e: AppException.TokenNotExist) {
            Log.d(this, "getting channel with null token")
        }
        val channels = homeRemoteDataSource.getChannelsByCategory(categoryId, token)
        // Empty lists are neither cached nor timestamped.
        if (channels.isNotEmpty()) {
            if (cachingTimestamp == null){
                cachingTimestamp = System.currentTimeMillis()
            }
            cachedChannels.add(Pair(categoryId,channels))
        }
        return channels
    }

    private fun isCacheTimestampOutdated():Boolean{
        if (cachingTimestamp == null) return false
        Log.d(this, "home cache outdated = ${System.currentTimeMillis() > (cachingTimestamp ?: 0L) + millisInFiveMinuts}")
        // Example: with a timestamp of 1000, the cache counts as outdated once the clock passes
        // 181000.
        return System.currentTimeMillis() > (cachingTimestamp ?: 0L) + millisInFiveMinuts
    }

}
