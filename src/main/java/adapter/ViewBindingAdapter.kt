/*
 * A RecyclerView adapter with a single row that exists while item is non-null. setState sends the
 * matching notification at position 0. Helper extensions clear the row, test for emptiness, and
 * add an adapter to a ConcatAdapter once.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** An adapter of at most one row: the item set by [setState], or none. */
abstract class ViewBindingAdapter<VB : ViewBinding, T : Any> : RecyclerView.Adapter<ViewBindingAdapter.Holder<VB>>() {
    var item: T? = null
        private set

    abstract fun bindViewHolder(binding: VB, item: T)

    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): VB

    /** Shows [item] (null hides the row); [payload] goes to a row already shown. */
    open fun setState(item: T?, payload: Any? = null) {
        // Read before item is overwritten, because the choice of notification depends on both the
        // old and the new state.
        val shown = this.item != null
        this.item = item
        when {
            // The payload goes only with a change, so a row already shown can rebind partly. An
            // insert ignores it.
            shown && item != null -> notifyItemChanged(0, payload)
            shown -> notifyItemRemoved(0)
            item != null -> notifyItemInserted(0)
        }
    }

    fun submit(item: T) = setState(item)

    override fun getItemCount() = if (item == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(createViewHolder(LayoutInflater.from(parent.context), parent))

    /**
     * item is non-null here, because the item count is 0 whenever it is null.
     */
    override fun onBindViewHolder(holder: Holder<VB>, position: Int) = bindViewHolder(holder.binding, item!!)

    class Holder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}

fun ViewBindingAdapter<*, *>.clear() = setState(null)

fun RecyclerView.Adapter<*>.isEmpty() = itemCount == 0

fun ConcatAdapter.addAdapterIfAbsent(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
    // Checks membership in the current adapter list first, so calling this again does not add the
    // same adapter a second time.
    if (adapter !in adapters) addAdapter(adapter)
}
