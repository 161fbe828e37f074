/*
 * Navigation step that opens the stream screen, putting the channel into the arguments bundle.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.varni.vastushastraintelugu.R
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

/** Home to the player of a channel. */
data class PlayerDestination(val channel: ChannelDomain) : NavDirections {
    override val actionId = R.id.streamFragment
    /**
     * The "channel" key is the one StreamArgs.fromBundle reads back.
     */
    override val arguments get() = Bundle().apply { putSerializable("channel", channel) }
}
