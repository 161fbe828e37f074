package tv.sputnik24.extensions

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import tv.sputnik24.ui.viewmodel.state.DrawerState
import tv.sputnik24.ui.viewmodel.state.`DrawerState$Collapsed`

/** The holder of the grid's (or list's) first item once it is laid out, checking every 50 ms for 2 s; null if none comes. */
suspend fun RecyclerView.awaitFirstViewHolderGLM(): RecyclerView.ViewHolder? {
    repeat(40) {
        findViewHolderForAdapterPosition(0)?.let { return it }
        delay(50)
    }
    return null
}

/**
 * Focuses the item at [needFocusToPosition] once it is laid out, while the drawer is collapsed; if the item can't take
 * focus, the list itself does when [actionIfCantRequestFocus] allows it.
 */
fun smartRequestFocusOnCollapsedDrawer(
    recyclerView: RecyclerView,
    needFocusToPosition: Int,
    drawerState: StateFlow<DrawerState?>,
    attempts: Int = 40,
    actionIfCantRequestFocus: () -> Boolean
) {
    recyclerView.scrollToPosition(needFocusToPosition)
    recyclerView.postDelayed({
        if (drawerState.value != `DrawerState$Collapsed`.INSTANCE) return@postDelayed
        val item = recyclerView.findViewHolderForAdapterPosition(needFocusToPosition)?.itemView
        when {
            item != null -> item.requestFocus()
            // not laid out yet: again in 50 ms, for 2 s at most
            attempts > 0 -> smartRequestFocusOnCollapsedDrawer(recyclerView, needFocusToPosition, drawerState, attempts - 1, actionIfCantRequestFocus)
            actionIfCantRequestFocus() -> recyclerView.requestFocus()
        }
    }, 50)
}
