/*
 * Pages home categories into a list whose rows each hold their own channel list. The adapter
 * shares its two listeners and the saved scroll map with every row holder. Pages are diffed by
 * category id.
 */
package tv.sputnik24.android.ui.screen.main.home.categories

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import channels.ChannelAdapterCallbacks
import collection.CategoryCollection
import tv.sputnik24.android.databinding.VhCategoryWithDataBinding

/** Home's paged categories, each a row of its own paged channels; [savedStates] keeps each row's scroll by category id. */
class CategoryAdapter(
    val savedStates: HashMap<Long, Parcelable?>,
) : PagingDataAdapter<CategoryCollection, CategoryViewHolder>(Diff) {
    /**
     * Asked for the categories on attach and for each row's channels on bind; while null, both are
     * skipped.
     */
    var itemListener: CategoryViewHolder.CategoryItemListener? = null
    /**
     * Handed to each row's new channel adapter at bind time, so it must be set before rows bind to
     * reach them.
     */
    var playListener: ChannelAdapterCallbacks.Listener? = null

    /** The categories are asked for once the list shows this adapter. */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Runs on every attach to a RecyclerView, so reattaching asks for the categories again.
        itemListener?.subscribeToCategories()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryViewHolder(VhCategoryWithDataBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // A null item is a paging placeholder and is left unbound.
        getItem(position)?.let(holder::bind)
    }

    private object Diff : DiffUtil.ItemCallback<CategoryCollection>() {
        /**
         * The same id means the same row, so a refresh keeps its holder; a change in any other
         * field redraws it through equality.
         */
        override fun areItemsTheSame(oldItem: CategoryCollection, newItem: CategoryCollection) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: CategoryCollection, newItem: CategoryCollection) = oldItem == newItem
    }
}
