/*
 * Supplies the Media3 ad view provider with the fragment's adView container as the place to render
 * ads.
 */
package tv.sputnik24.ui.fragment

import android.view.ViewGroup
import androidx.media3.common.AdOverlayInfo
import androidx.media3.common.AdViewProvider
import androidx.media3.common.util.UnstableApi
import com.google.common.collect.ImmutableList
import tv.sputnik24.databinding.FragmentPlayerWithChatBinding

@OptIn(UnstableApi::class)
class FragmentAdViewProvider(private val fragment: PlayerWithChatFragment) : AdViewProvider {
    override fun getAdViewGroup(): ViewGroup {
        return (fragment.binding.unsafe as FragmentPlayerWithChatBinding).adView
    }

    override fun getAdOverlayInfos(): List<AdOverlayInfo> {
        // Reports no overlay views to the player, so no view is declared as covering the ad.
        return ImmutableList.of()
    }
}
