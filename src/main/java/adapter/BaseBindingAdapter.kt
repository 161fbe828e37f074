/*
 * A RecyclerView adapter whose single row exists while state is non-null. Setting state sends the
 * matching insert, remove or change at position 0. Subclasses inflate the row's binding and fill
 * it from the state.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list of at most one row, shown while it holds a state and drawn from that state. */
abstract class BaseBindingAdapter : RecyclerView.Adapter<BaseBindingAdapter.ViewHolder>() {
    var state: Any? = null
        set(value) {
            // The old null-ness is read before overwriting, because the notification depends on
            // the change from before to after.
            val had = field != null
            field = value
            when {
                had && value == null -> notifyItemRemoved(0)
                !had && value != null -> notifyItemInserted(0)
                // Any non-null to non-null assignment sends a change, even for an equal value.
                // Null to null sends nothing.
                value != null -> notifyItemChanged(0)
            }
        }

    abstract fun onBind(binding: ViewBinding, state: Any?)
    abstract fun onCreateBinding(inflater: LayoutInflater?, parent: ViewGroup): ViewBinding

    override fun getItemCount() = if (state == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(onCreateBinding(LayoutInflater.from(parent.context), parent))

    /**
     * The binding is passed as the base ViewBinding type, so onBind has to cast it to the concrete
     * binding.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = onBind(holder.binding, state)

    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
