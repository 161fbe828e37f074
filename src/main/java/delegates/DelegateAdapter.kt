/*
 * Wraps a single optional item as a RecyclerView adapter of zero or one rows. Subclasses supply
 * the binding and how to fill it, and callers push the item through submit, which picks an insert,
 * change or remove notice. A change that carries a payload reaches onBindPayload once per payload.
 * Without a payload, the whole row rebinds through onBindView.
 */
package delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** An adapter of one item at most, bound through [onBindView] (or [onBindPayload] for a payload). */
abstract class DelegateAdapter : RecyclerView.Adapter<DelegateAdapter.Holder>() {

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    var boundItem: Any? = null
        private set

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding

    abstract fun onBindView(binding: ViewBinding, item: Any?)

    open fun onBindPayload(binding: ViewBinding, item: Any?, payload: Any) = onBindView(binding, item)

    /** Shows [item] (null removes it); a non-null [payload] rebinds through [onBindPayload]. */
    open fun submit(item: Any?, payload: Any? = null) {
        val had = boundItem != null
        boundItem = item
        when {
            // Removing when nothing was shown sends no notice, since the count was already 0.
            item == null -> if (had) notifyItemRemoved(0)
            // A null payload means a full rebind; e.g. submit(x, "progress") after x was shown
            // calls onBindPayload once with "progress".
            had -> notifyItemChanged(0, payload)
            else -> notifyItemInserted(0)
        }
    }

    override fun getItemCount() = if (boundItem == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(createBinding(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder, position: Int) = onBindView(holder.binding, boundItem)

    override fun onBindViewHolder(holder: Holder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) onBindView(holder.binding, boundItem)
        else payloads.forEach { onBindPayload(holder.binding, boundItem, it) }
    }
}
