/*
 * Parts of the programme-guide screen: a paged adapter of channels with their programmes, a
 * placeholder row for when none are found, the MVI event and states that load a day, and the
 * navigation to one channel's full programme.
 */
package program

import adapter.ViewBindingAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.varni.vastushastraintelugu.R
import mvi.UiEvent
import mvi.UiState
import tv.sputnik24.android.databinding.VhProgramBinding
import tv.sputnik24.android.databinding.VhProgramEmptyBinding
import tv.sputnik24.android.ui.model.ChannelLiteWithProgramModel
import tv.sputnik24.android.ui.screen.main.search_program.ProgramViewHolder
import tv.sputnik24.core.domain.usecase.program.GetPageOfChannelWithProgramUseCase

/** The guide's paged channels with their programmes. */
class ProgramAdapter : PagingDataAdapter<ChannelLiteWithProgramModel, ProgramViewHolder>(Diff) {
    interface ProgramClickListener {
        fun onClickToProgram(channel: ChannelLiteWithProgramModel, view: View)
    }

    var listener: ProgramClickListener? = null

    /**
     * Each holder calls whatever listener is set at tap time, so a listener set after the holders
     * are created still gets taps; with no listener, taps are dropped.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProgramViewHolder(VhProgramBinding.inflate(LayoutInflater.from(parent.context), parent, false)) { channel, view ->
            listener?.onClickToProgram(channel, view)
        }

    override fun onBindViewHolder(holder: ProgramViewHolder, position: Int) {
        // getItem can return null for an item not yet loaded; the holder is then not bound and
        // keeps whatever it showed before.
        getItem(position)?.let(holder::bind)
    }

    private object Diff : DiffUtil.ItemCallback<ChannelLiteWithProgramModel>() {
        /**
         * Rows are the same channel when channelId matches; their contents are compared with ==.
         */
        override fun areItemsTheSame(old: ChannelLiteWithProgramModel, new: ChannelLiteWithProgramModel) = old.channelId == new.channelId

        override fun areContentsTheSame(old: ChannelLiteWithProgramModel, new: ChannelLiteWithProgramModel) = old == new
    }
}

/** The row shown when the guide found no channel. */
class ProgramListPlaceholderAdapter : ViewBindingAdapter<VhProgramEmptyBinding, Unit>() {
    /**
     * The placeholder shows fixed content, so binding does nothing.
     */
    override fun bindViewHolder(binding: VhProgramEmptyBinding, item: Unit) = Unit

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        VhProgramEmptyBinding.inflate(inflater, parent, false)
}

sealed class ProgramEvent : UiEvent {
    /** Show the guide of this day and query. */
    data class Load(val params: GetPageOfChannelWithProgramUseCase.Params) : ProgramEvent()
}

sealed class ProgramState : UiState {
    /**
     * Idle holds until the first Load.
     */
    object Idle : ProgramState()

    /** A day was asked for: the view model's paging data holds it. */
    object Ready : ProgramState()
}

/** The guide to a channel's full programme. */
data class ProgramDirections(val channelId: Long) : NavDirections {
    override val actionId = R.id.action_programListFragment_to_programFullFragment
    /**
     * The "channelId" key is the one ProgramFullFragmentArgs.fromBundle reads.
     */
    override val arguments get() = bundleOf("channelId" to channelId)
}
