/*
 * Builds the home screen list: a banner header, a paged list of categories, each with its own
 * paged row of channels, and a load-state footer. Category pages come from homeViewModel through
 * subscribeToCategories. Each bound category then calls loadDataOfCategory, which collects that
 * category's channels into the row's adapter and tracks the job by category id. Banner states fill
 * the header, and banner effects show a dialog or toast. Click callbacks either send a favorite
 * toggle to bannersViewModel or open the player.
 */
package tv.sputnik24.android.ui.screen.main.home

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import banners.BannersEffect
import banners.BannersEvent
import banners.BannersState
import channels.ChannelAdapterCallbacks
import channels.ChannelPagingAdapter
import channels.FooterAdapter
import com.varni.vastushastraintelugu.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import logging.Logger
import navigation.PlayerDestination
import toast.ToastHelper
import tv.sputnik24.android.base.BaseFragment
import tv.sputnik24.android.databinding.FragmentHomeBinding
import tv.sputnik24.android.ui.screen.main.home.banners.BannersViewModel
import tv.sputnik24.android.ui.screen.main.home.banners.HomeHeaderAdapter
import tv.sputnik24.android.ui.screen.main.home.categories.CategoryAdapter
import tv.sputnik24.android.ui.screen.main.home.categories.CategoryViewHolder
import tv.sputnik24.android.util.binding.viewBinding
import tv.sputnik24.android.util.extension.emitEvents
import tv.sputnik24.android.util.extension.navigateTo
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import state.HeaderState
import widget.GlowEdgeEffectFactory

class HomeFragment : BaseFragment(),
    CategoryViewHolder.CategoryItemListener,
    HomeHeaderAdapter.HeaderActionListener,
    ChannelAdapterCallbacks.Listener {

    override val binding: FragmentHomeBinding by viewBinding()

    /**
     * Both view models are activity-scoped, so their state outlives this fragment's view and is
     * shared with the same activity's other fragments.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()
    private val bannersViewModel by activityViewModels<BannersViewModel>()

    private val headerAdapter by lazy {
        HomeHeaderAdapter(bannersViewModel)
    }

    private val categoryAdapter by lazy {
        // The scroll states come from the activity-scoped view model, so they outlive any single
        // view of this fragment.
        CategoryAdapter(homeViewModel.scrollStates)
    }

    private val footerAdapter = FooterAdapter()

    /**
     * Maps a category id to the job collecting its channels; loadDataOfCategory keeps at most one
     * job per id.
     */
    private val categoryJobs = mutableMapOf<Long, Job>()

    // The header adapter is put in front of the categories.
    private val concatAdapter by lazy {
        categoryAdapter.withLoadStateFooter(footerAdapter).apply {
            addAdapter(0, headerAdapter)
        }
    }

    /**
     * Touching the lazy adapters here creates them on first use, and the listeners are set before
     * the list gets its adapter.
     */
    override fun createBinding() = binding.apply {
        categoryAdapter.itemListener = this@HomeFragment
        categoryAdapter.playListener = this@HomeFragment
        headerAdapter.listener = this@HomeFragment
        contentList.adapter = concatAdapter
        contentList.edgeEffectFactory = GlowEdgeEffectFactory(true)
    }

    override fun onViewLifecycleReady(owner: LifecycleOwner) {
        // Only a Loaded state updates the header; any other state leaves the last submitted
        // banners showing.
        emitEvents(bannersViewModel.state, owner) { bannersState ->
            when (bannersState) {
                is BannersState.Loaded -> headerAdapter.submit(HeaderState(bannersState.banners))
                else -> Unit
            }
        }

        emitEvents(bannersViewModel.effectQueue, owner) { effect ->
            when (effect) {
                // The dialog appears only when getMainActivity returns an activity; otherwise the
                // effect is dropped.
                BannersEffect.TokenFailed ->
                    getMainActivity()?.showUnauthorizedDialog(R.string.need_auth_for_favorite_desc)
                BannersEffect.FavoriteUpdateFailed ->
                    ToastHelper.show(this, R.string.fail_no_connection)
                else -> Unit
            }
        }

        emitEvents(
            categoryAdapter.loadStateFlow.distinctUntilChanged(),
            owner,
        ) {
            Logger.log(this, "on state: $it")
        }

        // Keyed on refresh alone, so changes only to append or prepend states do not reach this
        // block.
        emitEvents(
            categoryAdapter.loadStateFlow.distinctUntilChangedBy { it.refresh },
            owner,
        ) {
            val refresh = it.refresh
            binding
            // Every refresh state is matched, but none of them changes the view.
            when (refresh) {
                LoadState.Loading -> Unit
                is LoadState.Error -> Unit
                is LoadState.NotLoading -> Unit
            }
        }
    }

    /**
     * The adapters are fragment fields and survive the view, so their listeners are cleared and
     * the list is detached from them before the view is torn down.
     */
    override fun onDestroyView() {
        headerAdapter.listener = null
        categoryAdapter.itemListener = null
        categoryAdapter.playListener = null
        // Clearing the map drops the job references; the jobs themselves end with the view
        // lifecycle scope.
        categoryJobs.clear()
        FragmentHomeBinding.bind(requireView()).contentList.adapter = null
        super.onDestroyView()
    }

    override fun subscribeToCategories() {
        viewLifecycleOwner.lifecycleScope
            .launch {
                // collectLatest drops an unfinished submit when newer PagingData arrives.
                homeViewModel.categoriesFlow.collectLatest { categoryAdapter.submitData(it) }
            }
    }

    override fun loadDataOfCategory(
        channelPagingAdapter: ChannelPagingAdapter,
        categoryId: Long,
    ) {
        // If category 7 is bound twice, the first job is cancelled here before the second starts,
        // so only one collection feeds its row.
        categoryJobs.remove(categoryId)?.cancel()
        categoryJobs[categoryId] = viewLifecycleOwner.lifecycleScope
            .launch {
                // Each call starts its own collection for that category, which ends with the view
                // lifecycle or when the category is bound again.
                homeViewModel.createDataOfCategoryFlow(categoryId)
                    .collectLatest { channelPagingAdapter.submitData(it) }
            }
    }

    override fun onLikeClick(channel: ChannelDomain) {
        // Only an event is sent here; the outcome comes back through the banner state or a failure
        // effect.
        bannersViewModel.setEvent(BannersEvent.ToggleFavorite(channel))
    }

    override fun onButtonClick(channel: ChannelDomain) {
        navigateTo { PlayerDestination(channel) }
    }

    override fun onClickToItemOfCategory(item: ChannelDomain) {
        // A category item opens the same player destination as the play button.
        navigateTo { PlayerDestination(item) }
    }
}
