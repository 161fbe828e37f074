/*
 * MVI contract of one channel's full programme: the channel is loaded by id, shown first as
 * Loading and then as Success with its model. The file also reads that id from the arguments and
 * navigates on to the channel page.
 */
package programfull

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.varni.vastushastraintelugu.R
import mvi.UiEvent
import mvi.UiState
import tv.sputnik24.android.ui.model.ChannelLiteWithProgramModel

sealed class ProgramFullEvent : UiEvent {
    data class LoadChannel(val id: Long) : ProgramFullEvent()
}

sealed class ProgramFullState : UiState {
    object Loading : ProgramFullState()
    data class Success(val model: ChannelLiteWithProgramModel) : ProgramFullState()
}

data class ProgramFullFragmentArgs(val channelId: Long) {
    companion object {
        /**
         * getLong yields 0 when "channelId" is absent, rather than failing.
         */
        fun fromBundle(bundle: Bundle) = ProgramFullFragmentArgs(bundle.getLong("channelId"))
    }
}

/** The full programme to the channel's page. */
data class ChannelDestination(val channelId: Long) : NavDirections {
    override val actionId = R.id.action_programFullFragment_to_channelFragment
    override val arguments get() = bundleOf("channelId" to channelId)
}
