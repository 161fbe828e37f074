/*
 * Small adapter helpers: clear a binding adapter's state, and test for no rows.
 */
package extensions

import adapter.BaseBindingAdapter
import androidx.recyclerview.widget.RecyclerView

/** The row goes away. */
fun BaseBindingAdapter.clearState() {
    state = null
}

fun RecyclerView.Adapter<*>.isEmpty() = itemCount == 0
