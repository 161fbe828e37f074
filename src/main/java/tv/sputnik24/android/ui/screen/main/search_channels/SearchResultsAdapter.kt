/*
 * SearchResultsAdapter binds one header row whose nested RecyclerView is driven by the private
 * history adapter. That adapter keeps no list of its own: it reads the outer adapter's item at
 * bind time. Each setState call, including the empty list from init and every update, therefore
 * refreshes the nested list after the base class has stored the new value. setSelectedQuery
 * changes only the highlight, so it redraws only the nested rows. ChannelSearchResultViewHolder is
 * separate: it fills a result row from a ChannelDomain and sends its two clicks to actions that
 * reach the ChannelsAdapter's listener.
 */
package tv.sputnik24.android.ui.screen.main.search_channels

import adapter.ViewBindingAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.varni.vastushastraintelugu.R
import search.ChannelSearchParams
import search.ChannelsAdapter
import search.SearchQueryViewHolder
import tv.sputnik24.android.databinding.VhSearchHeaderBinding
import tv.sputnik24.android.databinding.VhSearchHistoryItemBinding
import tv.sputnik24.android.databinding.VhSearchItemBinding
import tv.sputnik24.android.util.extension.onClick
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

/** The search screen's header row: the search field and the history of queries under it. */
class SearchResultsAdapter : ViewBindingAdapter<VhSearchHeaderBinding, List<ChannelSearchParams>>() {
    interface Listener {
        fun onSearchItemClick(item: ChannelSearchParams)
    }

    /** What a history update changed, handed to the row as its payload. */
    sealed class Update {
        data class HistoryChanged(val items: List<ChannelSearchParams>) : Update()
    }

    var listener: Listener? = null

    var queryListener: SearchQueryViewHolder.Listener? = null

    private var selectedQuery: ChannelSearchParams? = null

    /**
     * Sizes and binds straight from the outer item, so it must be notified whenever that list or
     * selectedQuery changes, or it will show stale rows.
     */
    private val history = object : RecyclerView.Adapter<SearchQueryViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SearchQueryViewHolder(VhSearchHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: SearchQueryViewHolder, position: Int) {
            holder.listener = queryListener
            // The non-null assertions hold because getItemCount reports 0 while item is null, so
            // no position is bound then. Selection is by equals, so each query equal to the
            // selected one is marked.
            holder.bind(item!![position], item!![position] == selectedQuery)
        }

        override fun getItemCount() = item?.size ?: 0
    }

    init {
        // Starts from an empty list rather than null, so the nested list shows no rows until
        // history arrives.
        setState(emptyList())
    }


    /**
     * The Update is passed on as the payload, next to the new list.
     */
    fun update(items: List<ChannelSearchParams>, update: Update) = setState(items, update)

    fun setSelectedQuery(query: ChannelSearchParams) {
        selectedQuery = query
        // Rebinds every history row, so both the old and the new selection redraw; the header row
        // itself is not rebound.
        history.notifyDataSetChanged()
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup) = VhSearchHeaderBinding.inflate(inflater, parent, false)

    override fun setState(item: List<ChannelSearchParams>?, payload: Any?) {
        super.setState(item, payload)
        // Runs after super so the nested adapter reads the new item when it rebinds.
        history.notifyDataSetChanged()
    }

    override fun bindViewHolder(binding: VhSearchHeaderBinding, item: List<ChannelSearchParams>) {
        // Set only once, so rebinding the header keeps the same adapter and its recycled rows
        // instead of swapping adapters.
        if (binding.rvHistoryList.adapter == null) binding.rvHistoryList.adapter = history
        binding.searchButton.onClick(SearchSubmitAction(binding, this))
    }
}

/** A channel found by a search: a tap on its button plays it, its like toggles the favourite. */
class ChannelSearchResultViewHolder(
    private val binding: VhSearchItemBinding,
    private val adapter: ChannelsAdapter,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Read through the adapter on each access, so a listener set on ChannelsAdapter after binding
     * is still used.
     */
    val listener get() = adapter.listener

    fun bind(channel: ChannelDomain, animateLike: Boolean) {
        binding.channelTitle.text = channel.name
        binding.channelDesc.text = channel.channelDescription
        binding.channelRating.text = channel.channelPg
        Glide.with(binding.channelIcon).load(channel.channelLogo)
            .placeholder(R.drawable.ic_program).into(binding.channelIcon)
        // Animates only when the caller asks, so a plain rebind just sets the liked state.
        binding.likeView.setLiked(channel.isFavorite, animateLike)
        binding.likeView.setButtonClickListener(ChannelSelectAction(this, channel))
        binding.likeView.setLikeClickListener(ChannelInfoAction(this, channel))
    }
}
