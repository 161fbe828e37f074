/*
 * Lists a channel's tags as text chips; setItems swaps the whole list, and each bound row gets a
 * click handler built from the adapter and that row's tag.
 */
package tv.sputnik24.android.ui.screen.main.channel.channel_tags

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.sputnik24.android.databinding.VhTagBinding
import tv.sputnik24.core.domain.entity.model.category.TagDomain

/** The channel's tags; a click is told to [listener] (see [TagClickHandler]). */
class ChannelTagsAdapter : RecyclerView.Adapter<ChannelTagsAdapter.Holder>() {
    interface ChannelTagsListener {
        fun onTagSelected(item: TagDomain)
    }

    class Holder(val binding: VhTagBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Set by the screen; the click handler is given the adapter itself, not this value.
     */
    var listener: ChannelTagsListener? = null
    private var items = emptyList<TagDomain>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<TagDomain>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(VhTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.text.text = items[position].name
        // The handler is rebuilt on each bind, so a recycled row's click carries the tag now at
        // its position.
        holder.binding.root.setOnClickListener(TagClickHandler(this, items[position]))
    }

    override fun getItemCount() = items.size
}
