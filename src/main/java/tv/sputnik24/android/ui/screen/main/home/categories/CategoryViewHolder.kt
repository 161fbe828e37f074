/*
 * Binds one category row. It sets the title, gives the row a fresh channel adapter wired to the
 * shared play listener, restores the row's saved scroll, and asks the item listener to load the
 * category's channels into that adapter.
 */
package tv.sputnik24.android.ui.screen.main.home.categories

import base.BaseViewHolder
import channels.ChannelPagingAdapter
import collection.CategoryCollection
import tv.sputnik24.android.databinding.VhCategoryWithDataBinding
import tv.sputnik24.android.util.extension.saveStateOnIdle

/** A category: its title and a row of its channels, paged by the screen; the row's scroll is kept. */
class CategoryViewHolder(
    private val binding: VhCategoryWithDataBinding,
    private val adapter: CategoryAdapter,
) : BaseViewHolder<CategoryCollection>(binding) {

    interface CategoryItemListener {
        fun subscribeToCategories()
        fun loadDataOfCategory(channelPagingAdapter: ChannelPagingAdapter, categoryId: Long)
    }

    override fun bind(item: CategoryCollection) {
        binding.tvTitle.text = item.name
        // A new adapter on every bind, so a recycled row does not show the channels of the
        // category it held before.
        val channels = ChannelPagingAdapter().apply { listener = adapter.playListener }
        binding.rvDataList.adapter = channels
        // Restored before the channels are loaded; a category with no saved entry skips this.
        adapter.savedStates[item.id]?.let { binding.rvDataList.layoutManager?.onRestoreInstanceState(it) }
        // Drops the listener for the category this holder showed before, so its scroll is not
        // saved under the old id.
        binding.rvDataList.clearOnScrollListeners()
        binding.rvDataList.saveStateOnIdle(CategoryStateSaver(adapter, item.id))
        adapter.itemListener?.loadDataOfCategory(channels, item.id)
    }
}
