/*
 * Shows the profile's favourite tags as chips, one per tag, replacing the whole list on each
 * setItems.
 */
package tv.sputnik24.android.ui.screen.main.profile.profile_favorites_tags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.sputnik24.android.databinding.VhProfileTagBinding
import tv.sputnik24.core.domain.entity.model.category.TagDomain

/** The profile's favourite tags, one chip each. */
class ProfileTagAdapter : RecyclerView.Adapter<ProfileTagAdapter.ViewHolder>() {
    /**
     * Empty until the first setItems, so no chips show before it.
     */
    private var items: List<TagDomain> = emptyList()

    fun setItems(tags: List<TagDomain>) {
        items = tags
        // Redraws every row; no diff is made between the old and new lists.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(VhProfileTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding sets only the text; the rows have no click handling.
        holder.binding.tagView.text = items[position].name
    }

    class ViewHolder(val binding: VhProfileTagBinding) : RecyclerView.ViewHolder(binding.root)
}
