/*
 * Shows home's banners in a pager. submitChannels swaps in a new list and redraws every page.
 * currentChannels hands back that same list, so callers can map a pager position to its channel.
 */
package channels

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.sputnik24.android.databinding.VhBannerBinding
import tv.sputnik24.android.ui.screen.main.home.banners.BannerViewHolder
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

/** The pages of home's banner pager. */
class ChannelAdapter : RecyclerView.Adapter<BannerViewHolder>() {
    private var channels: List<ChannelDomain> = emptyList()

    fun submitChannels(list: List<ChannelDomain>) {
        channels = list
        // Every page is rebound on each submit, with no diffing.
        notifyDataSetChanged()
    }

    fun currentChannels() = channels

    override fun getItemCount() = channels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BannerViewHolder(VhBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The position indexes channels directly, so it must stay below getItemCount.
     */
    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) = holder.bind(channels[position])
}
