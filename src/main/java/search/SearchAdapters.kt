/*
 * List parts of the channel search screen: the results adapter, the loading row, the nothing-found
 * row and the holder for a history query. Clicks leave through listener interfaces that the screen
 * sets.
 */
package search

import adapter.ViewBindingAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.varni.vastushastraintelugu.R
import tv.sputnik24.android.databinding.VhSearchEmptyBinding
import tv.sputnik24.android.databinding.VhSearchHistoryItemBinding
import tv.sputnik24.android.databinding.VhSearchItemBinding
import tv.sputnik24.android.databinding.VhSearchLoadingBinding
import tv.sputnik24.android.ui.screen.main.search_channels.ChannelSearchResultViewHolder
import tv.sputnik24.android.ui.screen.main.search_channels.HistorySelectAction
import tv.sputnik24.android.util.extension.onClick
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

/** The channels a search found. */
class ChannelsAdapter : RecyclerView.Adapter<ChannelSearchResultViewHolder>() {
    /**
     * Set by the screen to open a channel or to flip its favourite flag.
     */
    interface Listener {
        fun openPlayer(channel: ChannelDomain)
        fun toggleFavorite(channel: ChannelDomain)
    }

    var listener: Listener? = null

    /**
     * Public and mutable; replace it through setItems so the list is redrawn.
     */
    val items = mutableListOf<ChannelDomain>()

    fun setItems(channels: List<ChannelDomain>) {
        items.clear()
        items.addAll(channels)
        // Refreshes the whole list with no diff, so every row rebinds.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChannelSearchResultViewHolder(VhSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)

    /**
     * A full bind passes false, so the like is shown without animation.
     */
    override fun onBindViewHolder(holder: ChannelSearchResultViewHolder, position: Int) = holder.bind(items[position], false)

    /** A favourite change (payload) only animates the like. */
    override fun onBindViewHolder(holder: ChannelSearchResultViewHolder, position: Int, payloads: MutableList<Any>) =
        holder.bind(items[position], payloads.any { it is FavoriteEvent.Changed })

    override fun getItemCount() = items.size
}

/** The row shown while a search runs. */
class LoadingAdapter : ViewBindingAdapter<VhSearchLoadingBinding, Boolean>() {
    /**
     * The loading row has nothing to show, so binding ignores the item.
     */
    override fun bindViewHolder(binding: VhSearchLoadingBinding, item: Boolean) = Unit

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup) = VhSearchLoadingBinding.inflate(inflater, parent, false)
}

/** The row telling that a query found nothing. */
class SearchStatusAdapter : ViewBindingAdapter<VhSearchEmptyBinding, ChannelSearchParams>() {
    override fun bindViewHolder(binding: VhSearchEmptyBinding, item: ChannelSearchParams) {
        // The query fills the format argument of the search_empty string.
        binding.rootView.text = binding.root.context.getString(R.string.search_empty, item.query)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup) = VhSearchEmptyBinding.inflate(inflater, parent, false)
}

/** A query of the search history: a tap searches it again, a long press removes it. */
class SearchQueryViewHolder(private val binding: VhSearchHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
    interface Listener {
        fun onSearchItemClick(item: ChannelSearchParams)
        fun onSearchItemRemove(item: ChannelSearchParams)
    }

    var listener: Listener? = null

    /**
     * Every bind replaces both handlers, so a recycled holder acts only on its new item.
     */
    fun bind(item: ChannelSearchParams, selected: Boolean) {
        binding.rootView.text = item.query
        binding.rootView.isSelected = selected
        // A tap goes through HistorySelectAction, which gets this holder and the item.
        binding.rootView.onClick(HistorySelectAction(this, item))
        // With no listener set, the removal is skipped. Returning true consumes the long press, so
        // no click follows it.
        binding.rootView.setOnLongClickListener { listener?.onSearchItemRemove(item); true }
    }
}
