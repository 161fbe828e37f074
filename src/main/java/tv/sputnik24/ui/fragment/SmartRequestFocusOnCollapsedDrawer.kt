package tv.sputnik24.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.StateFlow
import tv.sputnik24.ui.viewmodel.state.DrawerState
import tv.sputnik24.ui.viewmodel.state.`DrawerState$Expanded`

/**
 * Focuses the item at [needFocusToPosition] once the list has laid it out, unless the drawer is open
 * by then; with no such item, the list itself takes focus when [actionIfCantRequestFocus] says so.
 */
fun smartRequestFocusOnCollapsedDrawer(
    recyclerView: RecyclerView,
    needFocusToPosition: Int,
    drawerState: StateFlow<DrawerState?>,
    actionIfCantRequestFocus: () -> Boolean
) {
    recyclerView.scrollToPosition(needFocusToPosition)
    recyclerView.post {
        val holder = recyclerView.findViewHolderForAdapterPosition(needFocusToPosition)
        if (holder == null) {
            if (actionIfCantRequestFocus()) recyclerView.requestFocus()
        } else if (drawerState.value !is `DrawerState$Expanded`) {
            holder.itemView.requestFocus()
        }
    }
}
