/*
 * Shows the chosen tags. The screen replaces the whole list through submit and hears removals
 * through listener; the search reads tags back to leave out tags already chosen.
 */
package favorites

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.sputnik24.android.databinding.VhFavoriteBinding
import tv.sputnik24.android.util.extension.onClick
import tv.sputnik24.core.domain.entity.model.category.TagDomain

/** The chosen favourite tags, each with a button that takes it off. */
class FavoritesTagsAdapter : RecyclerView.Adapter<FavoritesTagsAdapter.ViewHolder>() {
    var listener: Listener? = null
    var tags: List<TagDomain> = emptyList()
        private set

    fun submit(newTags: List<TagDomain>) {
        tags = newTags
        // Every submit redraws all rows, with no diffing.
        notifyDataSetChanged()
    }

    override fun getItemCount() = tags.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(VhFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tag = tags[position]
        holder.binding.tvName.text = tag.name
        // The listener is read at click time, so one set after binding still gets the event; with
        // none set, the click does nothing.
        holder.binding.ivClose.onClick { listener?.onTagRemoved(tag) }
    }

    class ViewHolder(val binding: VhFavoriteBinding) : RecyclerView.ViewHolder(binding.root)

    interface Listener {
        fun onTagRemoved(item: TagDomain)
    }
}
