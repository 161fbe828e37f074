/*
 * Navigation action to the channel page. It stores the id under "channelId", the key
 * ChannelFragmentArgs.fromBundle reads back.
 */
package channelscreen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.varni.vastushastraintelugu.R

/** Opens the channel page of [channelId]. */
data class ChannelDirections(val channelId: Long) : NavDirections {
    override val actionId = R.id.action_global_channelFragment
    /**
     * Builds a new Bundle on each read.
     */
    override val arguments get() = Bundle().apply { putLong("channelId", channelId) }
}
