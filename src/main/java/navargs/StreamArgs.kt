package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

/** The stream screen's argument: the channel it plays. */
data class StreamArgs(val channel: ChannelDomain) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = StreamArgs(bundle.getSerializable("channel") as ChannelDomain)
    }
}
