/*
 * Shows a paged list of channels as logo tiles. Paging data is compared through Diff, and each row
 * is inflated into a Holder. A row is bound with the channel's name as its accessibility text, its
 * logo loaded by Glide, and a click handler that passes that channel to Listener.
 */
package subcategory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tv.sputnik24.android.databinding.VhSubcategoryChannelBinding
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

/** A tag's paged channels as logos; a click is told to [listener]. */
class SubcategoryChannelAdapter(
    private val listener: Listener,
) : PagingDataAdapter<ChannelDomain, SubcategoryChannelAdapter.Holder>(Diff) {

    interface Listener {
        fun onChannelClick(channelDomain: ChannelDomain)
    }

    class Holder(val binding: VhSubcategoryChannelBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(VhSubcategoryChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * Paging gives null for a row that is not loaded yet. Such a row is left as it is.
         */
        val channel = getItem(position) ?: return
        holder.binding.icon.contentDescription = channel.name
        Glide.with(holder.binding.icon).load(channel.channelLogo).into(holder.binding.icon)
        holder.binding.root.setOnClickListener { listener.onChannelClick(channel) }
    }

    private object Diff : DiffUtil.ItemCallback<ChannelDomain>() {
        /**
         * Rows match by id, and their contents are compared by data-class equality. So a new name
         * or logo under the same id rebinds the row in place.
         */
        override fun areItemsTheSame(oldItem: ChannelDomain, newItem: ChannelDomain) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ChannelDomain, newItem: ChannelDomain) = oldItem == newItem
    }
}
