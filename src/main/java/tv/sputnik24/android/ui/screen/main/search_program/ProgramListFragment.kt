/*
 * Shows a paged list of channel programs that can be filtered by date and by a search query. A
 * ConcatAdapter stacks a header (date categories and search field), an empty-result placeholder,
 * the program rows and a load-state footer. The header's loaded categories or the user's choices
 * call loadPage, which sends a Load event to programViewModel. Once that view model reports Ready,
 * its paging data is collected into programAdapter. The adapter's refresh and append load states
 * then decide which of the placeholder, the footer and the program rows are shown.
 */
package tv.sputnik24.android.ui.screen.main.search_program

import adapter.addAdapterIfAbsent
import adapter.clear
import adapter.isEmpty
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.viewbinding.ViewBinding
import categories.CategoryAdapter
import categories.HeaderState
import com.varni.vastushastraintelugu.R
import keyboard.hideKeyboard
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import overscroll.OverScrollEdgeEffectFactory
import program.ProgramAdapter
import program.ProgramDirections
import program.ProgramEvent
import program.ProgramListPlaceholderAdapter
import program.ProgramState
import touch.HideKeyboardTouchListener
import androidx.transition.Fade
import tv.sputnik24.android.base.BaseFragment
import tv.sputnik24.android.databinding.FragmentProgramListBinding
import tv.sputnik24.android.ui.common.loadstate.ProgramLoadStateAdapter
import tv.sputnik24.android.ui.model.ChannelLiteWithProgramModel
import tv.sputnik24.android.ui.screen.main.search_program.header.HeaderAdapter
import tv.sputnik24.android.ui.screen.main.search_program.header.HeaderViewModel
import tv.sputnik24.android.util.binding.viewBinding
import tv.sputnik24.android.util.extension.navigation
import tv.sputnik24.android.util.extension.observe
import tv.sputnik24.android.util.extension.onClick
import tv.sputnik24.core.domain.usecase.program.GetPageOfChannelWithProgramUseCase
import viewmodel.defaultViewModelFactory
import week.WeekModel

class ProgramListFragment :
    BaseFragment(),
    ProgramAdapter.ProgramClickListener,
    CategoryAdapter.CategoryItemListener,
    HeaderAdapter.Listener {
    override val binding by viewBinding<FragmentProgramListBinding>()
    /**
     * Both view models are scoped to this fragment and are built by the factory returned from
     * defaultViewModelProviderFactory at the bottom.
     */
    private val programViewModel by viewModels<ProgramViewModel>()
    private val headerViewModel by viewModels<HeaderViewModel>()

    private val placeholderAdapter = ProgramListPlaceholderAdapter()

    /**
     * Lazy, so headerViewModel is first read when createBinding runs, not while the fragment is
     * being constructed, when a viewModels delegate cannot yet supply a view model.
     */
    private val programHeaderAdapter: HeaderAdapter by lazy {
        HeaderAdapter(headerViewModel)
    }

    private val programAdapter = ProgramAdapter()

    private val loadStateAdapter = ProgramLoadStateAdapter()

    /**
     * Holds the coroutine that feeds paging data into programAdapter, so that each new Ready state
     * replaces the previous collector instead of adding a second one.
     */
    private var pagingJob: Job? = null

    /**
     * The order of the adapters here is the order on screen: header first, then placeholder, then
     * programs, then the footer. Lazy because it includes the lazy header adapter.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            programHeaderAdapter,
            placeholderAdapter,
            programAdapter,
            loadStateAdapter
        )
    }

    override fun createBinding(): ViewBinding = with(binding) {
        rvProgramList.adapter = concatAdapter
        rvProgramList.edgeEffectFactory = OverScrollEdgeEffectFactory(true)

        // Touching the list, the root or the list itself hides the soft keyboard, so the search
        // field loses focus while the user browses.
        rvProgramList.setOnTouchListener(HideKeyboardTouchListener(rvProgramList))
        programHeaderAdapter.categoryAdapter.listener = this@ProgramListFragment
        programHeaderAdapter.listener = this@ProgramListFragment
        programAdapter.listener = this@ProgramListFragment
        root.onClick { hideKeyboard() }
        rvProgramList.onClick { hideKeyboard() }

        // Wait for the list to be laid out before running the shared element transition
        postponeEnterTransition()
        root.doOnPreDraw { startPostponedEnterTransition() }

        this
    }

    override fun onViewLifecycleReady(owner: LifecycleOwner) {
        programViewModel.state.observe(owner) {
            if (it is ProgramState.Ready) {
                // Without this cancel, an older collector could keep submitting stale PagingData
                // to the same adapter. collectLatest also drops a pending submit when newer data
                // arrives.
                pagingJob?.cancel()
                pagingJob = viewLifecycleOwner.lifecycleScope.launch {
                    programViewModel.pagingData.collectLatest { data ->
                        programAdapter.submitData(data)
                    }
                }
            }
        }

        headerViewModel.pages.observe(owner) {
            when (it) {
                // Empty header state is ignored, so nothing is loaded until categories arrive.
                HeaderState.Empty -> Unit
                is HeaderState.Loaded -> {
                    // The categories are set only once, so later Loaded emissions do not reset the
                    // header adapter or the user's selection.
                    if (programHeaderAdapter.isEmpty()) {
                        programHeaderAdapter.setState(it.categories)
                    }
                    // The user's selected date is preferred. Otherwise the first category's id is
                    // used. With no categories, no page is requested.
                    programHeaderAdapter.categoryAdapter.selectedDate?.let { selectedId ->
                        loadPage(selectedId)
                    } ?: it.categories.items.firstOrNull()?.id?.let { firstValue ->
                        loadPage(firstValue)
                    }
                }
            }
        }

        // Reacts only when the refresh state changes, not on every append or prepend update.
        programAdapter.loadStateFlow
            .distinctUntilChangedBy {
                it.refresh
            }
            .observe(owner) {
                when (val state = it.refresh) {
                    is LoadState.NotLoading -> {
                        // For example, a refresh that finishes with the end reached and zero items
                        // is an empty result: the placeholder replaces the footer.
                        if (state.endOfPaginationReached && programAdapter.isEmpty()) {
                            // Nothing found: show the placeholder instead of the list
                            if (placeholderAdapter.isEmpty()) {
                                placeholderAdapter.setState(Unit, null)
                            }
                            loadStateAdapter.clear()
                        } else if (programAdapter.itemCount > 0) {
                            // Items arrived, so the program rows are put back in case the Loading
                            // branch below removed them.
                            concatAdapter.addAdapterIfAbsent(programAdapter)
                            loadStateAdapter.clear()
                        } else if (!state.endOfPaginationReached) {
                            // The refresh finished with no items yet but more pages may come, so
                            // the rows are reattached and the placeholder is hidden.
                            concatAdapter.addAdapterIfAbsent(programAdapter)
                            placeholderAdapter.clear()
                            loadStateAdapter.clear()
                        }
                    }
                    LoadState.Loading -> {
                        loadStateAdapter.setState(
                            ProgramLoadStateAdapter.State.Loading,
                            null
                        )
                        // During a new refresh, existing rows are detached so old results don't
                        // show under the loading footer. addAdapterIfAbsent above restores them.
                        if (!programAdapter.isEmpty()) {
                            concatAdapter.removeAdapter(programAdapter)
                        }
                        placeholderAdapter.clear()
                    }
                    is LoadState.Error -> {
                        // On error only the footer changes. The program rows stay as they were.
                        loadStateAdapter.setState(
                            ProgramLoadStateAdapter.State.Error,
                            null
                        )
                    }
                }
            }

        // A second collector follows the append state, which covers loading further pages after
        // the first one.
        programAdapter.loadStateFlow
            .distinctUntilChangedBy {
                it.append
            }
            .observe(owner) {
                val state = it.append
                // While the next page loads, the footer shows progress.
                if (state is LoadState.Loading) {
                    loadStateAdapter.setState(ProgramLoadStateAdapter.State.Loading)
                    placeholderAdapter.clear()
                } else if (state is LoadState.NotLoading && state.endOfPaginationReached && programAdapter.isEmpty()) {
                    if (placeholderAdapter.isEmpty()) {
                        placeholderAdapter.setState(Unit)
                    }
                    loadStateAdapter.clear()
                } else if (state is LoadState.NotLoading && state.endOfPaginationReached) {
                    // The end is reached with items present, so the footer is removed. Append
                    // errors or unfinished states leave the footer as it is.
                    loadStateAdapter.clear()
                }
            }
    }

    /**
     * Pairs the date with the header's current search query. A null query is sent as an empty
     * string.
     */
    private fun loadPage(dateMilliseconds: Long) {
        programViewModel.handleEvent(
            ProgramEvent.Load(
                GetPageOfChannelWithProgramUseCase.Params(dateMilliseconds, headerViewModel.searchQuery.orEmpty())
            )
        )
    }

    /**
     * Listeners are cleared so the adapters, which live as long as the fragment, do not call into
     * it after its view is gone. Nulling the RecyclerView's adapter detaches them from the
     * destroyed view.
     */
    override fun onDestroyView() {
        programHeaderAdapter.categoryAdapter.listener = null
        programAdapter.listener = null
        programHeaderAdapter.listener = null
        FragmentProgramListBinding.bind(requireView()).rvProgramList.adapter = null
        super.onDestroyView()
    }

    /**
     * Sets 250 ms fades for leaving and returning. The clicked row's view is passed as a shared
     * element under the transition_full_program name, and navigation uses the action id and
     * arguments built from the channel id.
     */
    override fun onClickToProgram(channel: ChannelLiteWithProgramModel, view: View) {
        exitTransition = Fade().apply {
            duration = 250
        }
        reenterTransition = Fade().apply {
            duration = 250
        }
        val transitionName = getString(R.string.transition_full_program)
        val extras = FragmentNavigatorExtras(
            view to transitionName
        )
        val direction = ProgramDirections(channel.channelId)
        navigation {
            findNavController().navigate(
                direction.actionId,
                direction.arguments,
                null,
                extras
            )
        }
    }

    override fun onDateSelected(item: WeekModel.Day) {
        // The old index is kept so both the previously and the newly selected rows are redrawn,
        // and the highlight moves from one to the other.
        val oldIndex = programHeaderAdapter.categoryAdapter.selectedIndex
        programHeaderAdapter.categoryAdapter.selectedIndex = programHeaderAdapter.categoryAdapter.items.indexOf(item)
        programHeaderAdapter.categoryAdapter.notifyItemChanged(oldIndex)
        programHeaderAdapter.categoryAdapter.notifyItemChanged(programHeaderAdapter.categoryAdapter.selectedIndex)

        loadPage(item.id)
    }

    override fun onSearchQueryChanged(searchQuery: String) {
        // Reloads with the currently selected date and the new query. If no date is selected yet,
        // nothing is loaded.
        hideKeyboard()
        val selectedDateMilliseconds = programHeaderAdapter.categoryAdapter.selectedDate
        selectedDateMilliseconds?.let {
            programViewModel.handleEvent(
                ProgramEvent.Load(
                    GetPageOfChannelWithProgramUseCase.Params(selectedDateMilliseconds, searchQuery)
                )
            )
        }
    }

    /**
     * Supplies the factory used by the viewModels delegates for both view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        defaultViewModelFactory(this)
}
