package channelscreen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.varni.vastushastraintelugu.R
import tv.sputnik24.android.ui.model.TagModel
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

/** The channel page's argument: the channel it shows. */
data class ChannelFragmentArgs(val channelId: Long) {
    companion object {
        fun fromBundle(bundle: Bundle) = ChannelFragmentArgs(bundle.getLong("channelId"))
    }
}

/** Opens the channel page again, for a similar channel. */
data class ChannelToSelf(val channelId: Long) : NavDirections {
    override val actionId = R.id.action_global_channelFragment
    override val arguments get() = Bundle().apply { putLong("channelId", channelId) }
}

/** Opens a tag's channels. */
data class ChannelToSubcategory(val tag: TagModel) : NavDirections {
    override val actionId = R.id.subcategoryFragment
    override val arguments get() = Bundle().apply { putSerializable("tag", tag) }
}

/** Opens the payment dialog for a paid channel. */
class ChannelToSubscription : NavDirections {
    override val actionId = R.id.paymentDialog
    override val arguments get() = Bundle()
}

/** Plays the channel. */
data class ChannelToPlayer(val channel: ChannelDomain) : NavDirections {
    override val actionId = R.id.streamFragment
    override val arguments get() = Bundle().apply { putSerializable("channel", channel) }
}
