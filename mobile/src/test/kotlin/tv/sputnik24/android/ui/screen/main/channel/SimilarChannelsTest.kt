/*
 * Fills the app's database with one category of three channels, then asks a
 * SimilarChannelsViewModel built by the app's ViewModelFactory for channels matching given tags.
 * loaded sends a Load event and polls the state until it is Loaded, then returns the channel ids.
 * Channel 1 has News, channel 2 has News and Sport, and channel 3 has no tags, so asking for Sport
 * gives only 2, and an empty tag list gives no channels.
 */
package tv.sputnik24.android.ui.screen.main.channel

import android.os.Looper
import channelpage.ChannelPage
import collection.CategoryCollection
import di.RepositoryModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import similarchannels.SimilarChannelsEvent
import similarchannels.SimilarChannelsState
import tv.sputnik24.android.SputnikApplication
import tv.sputnik24.android.ui.screen.main.channel.similar_channels.SimilarChannelsViewModel
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.core.domain.entity.model.category.PageOfCategoriesDomain
import tv.sputnik24.core.domain.entity.model.category.TagDomain
import tv.sputnik24.local.CategoryLocalSourceImpl
import viewmodel.ViewModelFactory

/** The channel page's similar channels, built by the app's own view-model factory over the cache. */
@RunWith(RobolectricTestRunner::class)
class SimilarChannelsTest {

    private val app = RuntimeEnvironment.getApplication() as SputnikApplication
    private val news = TagDomain(5, "News")
    private val sport = TagDomain(6, "Sport")

    /**
     * Only the id and the tags differ between channels; every other field is fixed.
     */
    private fun channel(id: Long, vararg tags: TagDomain) =
        ChannelDomain(id, "Channel $id", "logo", null, id, null, false, "0+", true, null, null, tags.toList(), null, true)

    private fun SimilarChannelsViewModel.loaded(tags: List<TagDomain>): List<Long> {
        setEvent(SimilarChannelsEvent.Load(tags))
        // Up to 200 rounds of 10 ms, draining the main looper each time so the view model's posted
        // state changes arrive.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            (state.value as? SimilarChannelsState.Loaded)?.let { return it.channels.map(ChannelDomain::id) }
            Thread.sleep(10)
        }
        error("no channels loaded")
    }

    @Test
    fun channelsSharingATagAreSimilarAndNoTagsGiveAnEmptyList() {
        // A separate database handle writes the page and is closed before any view model exists.
        RepositoryModule().appDatabase(app).apply {
            runBlocking {
                CategoryLocalSourceImpl(this@apply).savePage(
                    PageOfCategoriesDomain(
                        emptyList(),
                        listOf(CategoryCollection(1, "All", ChannelPage(listOf(channel(1, news), channel(2, news, sport), channel(3)), 1, -1))),
                        1, -1,
                    )
                )
            }
            close()
        }
        val viewModel = ViewModelFactory(app.coreComponent).create(SimilarChannelsViewModel::class.java)
        // Channel 1 shares only News, so it is not included when the request is for Sport.
        assertEquals(listOf(2L), viewModel.loaded(listOf(sport)))
        // A second view model for the empty case, so a Loaded state left over from the first
        // request cannot answer it.
        val empty = ViewModelFactory(app.coreComponent).create(SimilarChannelsViewModel::class.java)
        assertEquals(emptyList<Long>(), empty.loaded(emptyList()))
    }
}
