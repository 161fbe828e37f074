/*
 * Shows similar channels as logos loaded with Glide. setItems replaces the whole list, and each
 * row's click passes its channel to the listener as it is at click time.
 */
package tv.sputnik24.android.ui.screen.main.channel.similar_channels

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tv.sputnik24.android.databinding.VhSubcategoryChannelBinding
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

/** Channels sharing the page's tags, as logos; a click is told to [listener]. */
class SimilarChannelsAdapter : RecyclerView.Adapter<SimilarChannelsAdapter.Holder>() {
    interface Listener {
        fun onChannelSelected(item: ChannelDomain)
    }

    class Holder(val binding: VhSubcategoryChannelBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Read when a row is clicked, not when it is bound, so it can be set after the list shows;
     * while null, clicks are dropped.
     */
    var listener: Listener? = null
    private var items = emptyList<ChannelDomain>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ChannelDomain>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(VhSubcategoryChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val channel = items[position]
        // Gives the image-only row text for accessibility services.
        holder.binding.icon.contentDescription = channel.name
        // Glide ties the load to this view, so a recycled row's earlier request is replaced by
        // this one.
        Glide.with(holder.binding.icon).load(channel.channelLogo).into(holder.binding.icon)
        // The channel is captured per bind, so the click reports the item now in this row.
        holder.binding.root.setOnClickListener { listener?.onChannelSelected(channel) }
    }

    override fun getItemCount() = items.size
}
