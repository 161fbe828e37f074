/*
 * Binds one category row's channels, paged by Paging 3. Diff tells rows apart by channel id and
 * compares contents by data-class equality. The click listener is handed to each holder when it is
 * bound, not when it is created.
 */
package channels

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import tv.sputnik24.android.databinding.VhCategoryItemBinding
import tv.sputnik24.android.ui.screen.main.home.categories.CategoryDataViewHolder
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

/** The paged channels of one category row. */
class ChannelPagingAdapter : PagingDataAdapter<ChannelDomain, CategoryDataViewHolder>(Diff) {
    var listener: ChannelAdapterCallbacks.Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryDataViewHolder(VhCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CategoryDataViewHolder, position: Int) {
        // Reassigned on every bind, so a listener set later also reaches recycled holders.
        holder.listener = listener
        // getItem returns null for a placeholder not yet loaded. The holder then keeps whatever it
        // last showed.
        getItem(position)?.let(holder::bind)
    }

    private object Diff : DiffUtil.ItemCallback<ChannelDomain>() {
        /**
         * The same id counts as the same row, so a changed channel is updated in place rather than
         * removed and inserted.
         */
        override fun areItemsTheSame(oldItem: ChannelDomain, newItem: ChannelDomain) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ChannelDomain, newItem: ChannelDomain) = oldItem == newItem
    }
}
