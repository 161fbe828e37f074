/*
 * Robolectric tests against the Room database made by RepositoryModule, read through the local
 * sources, DAOs, repositories and use cases built on it. Most tests first save page1 and then read
 * it back in some form. The remote sources are objects made inline. Their unused methods call
 * error(), so reaching one fails the test. Each test body runs in runBlocking, and the database is
 * closed after every test.
 */
package tv.sputnik24.local

import categorydata.CategoryRemoteSource
import channeldata.ChannelRemoteSource
import channelpage.ChannelPage
import collection.CategoryCollection
import di.RepositoryModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import search.ChannelSearchParams
import tv.sputnik24.android.SputnikApplication
import tv.sputnik24.core.domain.adapter.channel.ChannelRepository
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.usecase.channel.SetIsFavoriteUseCase
import java.io.IOException
import tv.sputnik24.core.domain.adapter.main_category.CategoryRepository
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.core.domain.entity.model.category.PageOfCategoriesDomain
import tv.sputnik24.core.domain.entity.model.category.TagDomain
import tv.sputnik24.core.domain.usecase.content.GetPageOfCategoriesUseCase
import tv.sputnik24.core.domain.usecase.content.GetPageOfChannelsUseCase
import program.ProgramPage
import tags.TagRemoteSource
import tv.sputnik24.core.domain.adapter.program.ProgramRepository
import tv.sputnik24.core.domain.adapter.tag.TagRepository
import tv.sputnik24.core.domain.entity.model.program.ChannelWithProgramDomain
import tv.sputnik24.core.domain.usecase.tag.GetTagsUseCase
import xg.ProgramRemoteSource

/** The mobile Room cache: pages of categories and channels, favourites, clearing, the 5-minute rule, queries over fresh fetches. */
@RunWith(RobolectricTestRunner::class)
class CacheTest {

    private val db = RepositoryModule().appDatabase(RuntimeEnvironment.getApplication())
    private val local = CategoryLocalSourceImpl(db)
    /**
     * Ask for channels with pagination on. The same options are used for every category-page read.
     */
    private val options = GetPageOfCategoriesUseCase.Options(loadChannels = true, paginationEnabled = true)

    @After
    fun close() = db.close()

    /**
     * Every string field is derived from the id, so a channel read back from Room can be compared
     * by equality with a freshly built one.
     */
    private fun channel(id: Long, favorite: Boolean = false, tags: List<TagDomain> = emptyList()) = ChannelDomain(
        id, "Channel $id", "logo$id", null, id, null, favorite, "12+", true, null, "src$id", tags, "ch$id", true,
    )

    private val news = TagDomain(5, "News")
    /**
     * One banner (channel 9) and one collection, "Films", holding channel 1 (liked, tagged News)
     * and channel 2. The collection's channel page carries the numbers 1 and 2.
     */
    private val page1 = PageOfCategoriesDomain(
        banners = listOf(channel(9)),
        collections = listOf(CategoryCollection(1, "Films", ChannelPage(listOf(channel(1, true, listOf(news)), channel(2)), 1, 2))),
        currentPageNumber = 1,
        nextPageNumber = 2,
    )

    @Test
    fun pageOfCategoriesComesBackWithBannersTagsAndFavourites() = runBlocking {
        local.savePage(page1)
        val cached = local.getPageOfCategories(1, options)!!
        // Equality with the saved page shows that banners, tags and the favourite flag all survive
        // the round trip. The timestamp is the time of saving.
        assertEquals(page1, cached.value)
        assertTrue(System.currentTimeMillis() - cached.timestamp < 60_000)
        // A page that was never saved reads as null, not as an error.
        assertNull(local.getPageOfCategories(2, options))
    }

    @Test
    fun likeIsStoredAndObserved() = runBlocking {
        local.savePage(page1)
        db.editCategoriesDao.setChannelSelected(2, true)
        db.editCategoriesDao.setChannelSelected(1, false)
        assertEquals(true, db.getCategoriesDao.getFlowOfChannelDomain(2).first()!!.isFavorite)
        assertEquals(false, db.getCategoriesDao.getFlowOfChannelDomain(1).first()!!.isFavorite)
        // Channel 1 is still found by its News tag after being unliked, so the tag query does not
        // depend on favourites.
        assertEquals(listOf(1L), db.getCategoriesDao.getChannelsDomainFlowByTags(listOf(news)).first().map { it.id })
    }

    @Test
    fun nextPageOfChannelsIsKeptPerCategoryAndAnEmptyOneDropsThePages() = runBlocking {
        local.savePage(page1)
        // Page 2 of category 1, with -1 as its next number. Paged reads return only that page's
        // channels. The unpaged read from page 1 returns the pages joined in order: 1, 2, 3.
        local.savePageOfChannels(ChannelPage(listOf(channel(3)), 2, -1), 1)
        val paged = GetPageOfChannelsUseCase.Options(paginationEnabled = true)
        assertEquals(listOf(3L), local.getPageOfChannels(1, 2, paged)!!.channelPage.channels.map { it.id })
        assertEquals(listOf(1L, 2L, 3L), local.getPageOfChannels(1, 1, GetPageOfChannelsUseCase.Options(false))!!.channelPage.channels.map { it.id })

        // Saving an empty page 3 removes the stored later pages, so page 2 reads as null again.
        local.savePageOfChannels(ChannelPage(emptyList(), 3, -1), 1)
        assertNull(local.getPageOfChannels(1, 2, paged))
    }

    @Test
    fun repositoryServesFreshCacheAndRefetchesAfterFiveMinutes() = runBlocking {
        var calls = 0
        val remote = object : CategoryRemoteSource {
            // Counts first-page fetches, which shows whether the repository went to the network or
            // to the cache.
            override suspend fun getFirstPageOfCategory(token: String?) = page1.also { calls++ }
            override suspend fun getNextPageOfCategory(page: Int, token: String?) = error("not asked")
            override suspend fun getChannelsByPage(groupId: Long, page: Int, token: String?) = error("not asked")
        }
        val repository = CategoryRepository(remote, local)
        assertEquals(page1, repository.getPageOfCategories(1, "t", options))
        assertEquals(page1, repository.getPageOfCategories(1, "t", options))
        // The second call was answered from the cache.
        assertEquals(1, calls)

        // Backdating by 6 × 60 × 1000 = 360 000 ms puts the cache past five minutes, so the next
        // read fetches again and calls becomes 2.
        db.editCategoriesDao.updateCategoriesTimestamp(System.currentTimeMillis() - 6 * 60 * 1000)
        assertEquals(page1, repository.getPageOfCategories(1, "t", options))
        assertEquals(2, calls)
    }

    @Test
    fun logOutClearsTheAppsCache() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as SputnikApplication
        // The application's own component gives a flow of News-tagged channels. first() reads its
        // current value.
        val cache = app.coreComponent.getChannelsByTagsUseCase(listOf(news))
        assertEquals(emptyList<ChannelDomain>(), cache.first())
        // Rows saved through a database built by RepositoryModule for the same application show up
        // in the component's flow.
        CategoryLocalSourceImpl(RepositoryModule().appDatabase(app)).savePage(page1)
        assertEquals(listOf(1L), cache.first().map { it.id })
        app.coreComponent.logoutUseCase()
        assertEquals(emptyList<ChannelDomain>(), cache.first())
    }

    @Test
    fun clearingRemovesEveryCachedTable() = runBlocking {
        local.savePage(page1)
        local.clearCache()
        assertNull(local.getPageOfCategories(1, options))
        assertEquals(0L, db.getCategoriesDao.getChannelCount())
        local.savePage(page1)
        // Room's clearAllTables refuses to run on the main thread, so it is moved to
        // Dispatchers.IO.
        withContext(Dispatchers.IO) { db.clearAllTables() }
        assertNull(db.getCategoriesDao.getChannelEntityById(1))
    }

    @Test
    fun likeIsRolledBackWhenTheServerRefuses() = runBlocking {
        local.savePage(page1)
        val remote = object : ChannelRemoteSource {
            override suspend fun getById(channelId: Long, token: String?) = error("not asked")
            override suspend fun getSlugById(channelId: Long) = error("not asked")
            override suspend fun updateChannel(token: String, channel: ChannelDomain) = error("not asked")
            override suspend fun loadProgram(channelId: Long) = error("not asked")
            override suspend fun getVastAd(channel: ChannelDomain) = error("not asked")
            // Only this call is reached, and it fails the way a server error would.
            override suspend fun setChannelFavorite(channelId: Long, favorite: Boolean, accessToken: String) =
                throw IOException("HTTP 500")
        }
        val result = SetIsFavoriteUseCase(ChannelRepository(remote, ChannelLocalSourceImpl(db)))
            .setIsFavorite(channel(2), true, "t")
        assertTrue(result is DomainResult.Failure)
        // After the failure, channel 2's local flag is false again even though true was asked for.
        assertEquals(false, ChannelLocalSourceImpl(db).getChannelById(2).first()!!.isFavorite)
    }

    @Test
    fun aQueryKeepsFilteringWhatIsFetchedAfresh() = runBlocking {
        // the guide: no page cached yet, so it comes from the API, which has no query
        val guide = ProgramRepository(object : ProgramRemoteSource {
            // Every fetch returns two channels, "City News" and "Sport", with ids 0 and 1.
            override suspend fun fetch(dateMs: Long, page: Int) = ProgramPage(
                listOf("City News", "Sport").mapIndexed { i, name -> ChannelWithProgramDomain(i.toLong(), 1, name, "", i, emptyList()) },
                dateMs, dateMs + 1, page,
            )
        }, ProgramLocalSourceImpl())
        // Nothing is cached yet, so the page comes from the fetch. The query "city" still matches
        // "City News" regardless of case and drops "Sport".
        assertEquals(listOf("City News"), guide.load(0, 1, "city").channels.map { it.name })

        // the tags: the cache is older than five minutes
        val tags = TagRepository(TagLocalSourceImpl(db), object : TagRemoteSource {
            override suspend fun updateFavorites(token: String, tags: List<TagDomain>) = error("not asked")
            override suspend fun getAll() = listOf(news, TagDomain(6, "Sport"))
        })
        tags.fetch()
        withContext(Dispatchers.IO) {
            // Setting the last-update time to 0 makes the tag cache older than five minutes, so
            // get() fetches again.
            db.openHelper.writableDatabase.execSQL("UPDATE LastUpdateOfTagsEntity SET timeInMs = ?", arrayOf(0L))
        }
        // "new" matches "News" but not "Sport", so the query also filters the refetched tags.
        assertEquals(listOf(news), tags.get(GetTagsUseCase.Options("new", emptyList())))
    }

    @Test
    fun searchHistoryIsNewestFirstWithoutRepeats() = runBlocking {
        val search = SearchLocalSourceImpl(db)
        // Saving "news" again moves it to the front instead of adding a second entry, which gives
        // news, films.
        listOf("news", "films", "news").forEach { search.saveSearch(ChannelSearchParams(it)) }
        assertEquals(listOf("news", "films"), search.observeSearchHistory().first().map { it.query })
        // updateSearchHistory replaces the whole history and keeps the given order.
        search.updateSearchHistory(listOf(ChannelSearchParams("a"), ChannelSearchParams("b")))
        assertEquals(listOf("a", "b"), search.observeSearchHistory().first().map { it.query })
    }
}
