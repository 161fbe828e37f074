/*
 * Shows the channels of one tag as a wrapping grid and opens a channel screen on click. Creating
 * the binding wires the adapter and flexbox layout, asks the view model to load the tag from the
 * fragment arguments and sets the title. Once the view lifecycle is ready, each Loaded state from
 * the view model starts a new paging collection into the adapter, replacing the previous one.
 */
package tv.sputnik24.android.ui.screen.subcategory

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import channelscreen.ChannelDirections
import subcategory.ChannelsUiState
import subcategory.SubcategoryArgs
import subcategory.SubcategoryChannelAdapter
import subcategory.SubcategoryEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import widget.GlowEdgeEffectFactory
import tv.sputnik24.android.base.BaseFragment
import tv.sputnik24.android.databinding.FragmentSubcategoryBinding
import tv.sputnik24.android.util.binding.viewBinding
import tv.sputnik24.android.util.extension.emitEvents
import tv.sputnik24.android.util.extension.navigateTo
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

/**
 * Subcategory fragment.
 */
class SubcategoryFragment : BaseFragment(),
    SubcategoryChannelAdapter.Listener {
    override val binding by viewBinding<FragmentSubcategoryBinding>()
    /**
     * Scoped to the activity, so it outlives this fragment and is shared with other fragments of
     * that activity.
     */
    private val viewModel by activityViewModels<SubcategoryChannelsViewModel>()
    /**
     * This fragment is the adapter's listener and receives its channel clicks.
     */
    private val channelAdapter = SubcategoryChannelAdapter(
        listener = this,
    )
    private val args by lazy { SubcategoryArgs.fromBundle(requireArguments()) }
    private var channelsJob: Job? = null

    override fun createBinding(): ViewBinding =
        binding.also {
            it.channelList.adapter = channelAdapter
            it.channelList.edgeEffectFactory =
                GlowEdgeEffectFactory(true)
            (it.channelList.layoutManager as FlexboxLayoutManager).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.SPACE_BETWEEN
            }
            viewModel.load(SubcategoryEvent.Load(args.tag.id))
            it.titleText.text = args.tag.name
        }

    override fun onViewLifecycleReady(owner: LifecycleOwner) {
        emitEvents(viewModel.state, owner) { state ->
            if (state == ChannelsUiState.Idle || state !is ChannelsUiState.Loaded)
                return@emitEvents
            val channels = state.flow
            // Cancelling first keeps only one flow feeding the adapter; otherwise an old and a new
            // flow would both submit pages.
            channelsJob?.cancel()
            channelsJob = owner.lifecycleScope.launch {
                // Collection pauses while the lifecycle is below STARTED, and collectLatest drops
                // an unfinished submitData when newer paging data arrives.
                channels.flowWithLifecycle(owner.lifecycle).collectLatest { channelAdapter.submitData(it) }
            }
        }
    }

    override fun onChannelClick(channelDomain: ChannelDomain) {
        navigateTo {
            ChannelDirections(channelDomain.id)
        }
    }
}
