/*
 * Builds the home paging setup by hand: a CategoryRepository over an anonymous remote source and
 * the app's category cache, a token use case over the app's token repository, and a HomeViewModel
 * given factories for the category and channel paging sources. The test calls load on the sources
 * directly with Refresh and Append params rather than through a Pager. The remote object records
 * in tokens every token it receives, so the test can check that a guest, with no stored session,
 * sends null on every call.
 */
package tv.sputnik24.android.ui.screen.main.home

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import categorydata.CategoryRemoteSource
import channelpage.ChannelPage
import collection.CategoryCollection
import di.RepositoryModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.sputnik24.android.util.paging.CategoryPagingSource
import tv.sputnik24.android.util.paging.ChannelPagingSource
import tv.sputnik24.core.domain.adapter.main_category.CategoryRepository
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.core.domain.entity.model.category.PageOfCategoriesDomain
import tv.sputnik24.core.domain.usecase.content.GetPageOfCategoriesUseCase
import tv.sputnik24.core.domain.usecase.content.GetPageOfChannelsUseCase
import tv.sputnik24.core.domain.usecase.token.GetTokenSafetyUseCase
import tv.sputnik24.core.domain.usecase.token.GetTokenUseCase
import tv.sputnik24.local.CategoryLocalSourceImpl

/** Home's paged categories and each category's paged channels, over the cache and a guest token. */
@RunWith(RobolectricTestRunner::class)
class HomePagingTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test instance opens its own database handle, which close shuts after the test.
     */
    private val db = RepositoryModule().appDatabase(app)
    private val tokens = mutableListOf<String?>()

    private fun channel(id: Long) =
        ChannelDomain(id, "Channel $id", "logo", null, id, null, false, "0+", true, null, null, emptyList(), null, true)

    /**
     * Each page holds a category with the given channel ids, with id number*10, and an empty
     * category with id number*10+1; page(1, 2, 1, 2) is category 10 with channels 1 and 2, plus
     * empty 11, with next page 2.
     */
    private fun page(number: Int, next: Int, vararg ids: Long) = PageOfCategoriesDomain(
        emptyList(),
        listOf(CategoryCollection(number * 10L, "Category $number", ChannelPage(ids.map(::channel), 1, 2)),
            CategoryCollection(number * 10L + 1, "Empty", ChannelPage.EMPTY)),
        number, next,
    )

    private val remote = object : CategoryRemoteSource {
        override suspend fun getFirstPageOfCategory(token: String?) = page(1, 2, 1, 2).also { tokens += token }
        // The second page reports next 0, and the source turns that into a null nextKey, which
        // ends the list.
        override suspend fun getNextPageOfCategory(page: Int, token: String?) = page(2, 0, 3).also { tokens += token }
        // The channel id combines group and page: group 10, page 2 gives 10*100+2 = 1002.
        override suspend fun getChannelsByPage(groupId: Long, page: Int, token: String?) =
            ChannelPage(listOf(channel(groupId * 100 + page)), page, -1).also { tokens += token }
    }

    private val repository = CategoryRepository(remote, CategoryLocalSourceImpl(db))
    /**
     * Reads the app's real token store; no session is stored, so each remote call gets a null
     * token.
     */
    private val tokenSafety = GetTokenSafetyUseCase(GetTokenUseCase(RepositoryModule().tokenRepository(app)))
    /**
     * The category factory is a lambda that makes a new source on each call.
     */
    private val viewModel = HomeViewModel(
        { CategoryPagingSource(GetPageOfCategoriesUseCase(repository), tokenSafety) },
        object : ChannelPagingSource.Factory {
            override fun create(listId: Long) = ChannelPagingSource(tokenSafety, GetPageOfChannelsUseCase(repository), listId)
        },
    )

    @After
    fun close() = db.close()

    @Test
    fun guestGetsPagesOfCategoriesWithoutEmptyOnesThenTheNextPageOfChannels() = runBlocking {
        val categories = CategoryPagingSource(GetPageOfCategoriesUseCase(repository), tokenSafety)
        // Refresh with no key and a load size of 5; the empty category 11 is filtered out, which
        // leaves only 10.
        val first = categories.load(LoadParams.Refresh(null, 5, false)) as LoadResult.Page
        assertEquals(listOf(10L), first.data.map { it.id })
        assertEquals(2, first.nextKey)
        // Appending with key 2 fetches the second page: category 20 alone, with no next key.
        val second = categories.load(LoadParams.Append(2, 5, false)) as LoadResult.Page
        assertEquals(listOf(20L) to null, second.data.map { it.id } to second.nextKey)

        // Channel sources come from the view model's factory, here for list 10.
        val channels = viewModel.channelPagingSourceFactory.create(10)
        val cached = channels.load(LoadParams.Refresh(null, 5, false)) as LoadResult.Page
        // Refresh serves channels 1 and 2 from cached category 10 with next key 2; no remote call
        // is made, as the three entries in tokens show.
        assertEquals(listOf(1L, 2L) to 2, cached.data.map { it.id } to cached.nextKey)
        val next = channels.load(LoadParams.Append(2, 5, false)) as LoadResult.Page
        // Appending with key 2 calls getChannelsByPage(10, 2), which gives channel 1002.
        assertEquals(listOf(1002L), next.data.map { it.id })
        // Three remote calls in all: both category pages and one channel page, each with a null
        // token.
        assertEquals(listOf<String?>(null, null, null), tokens)
    }

}
