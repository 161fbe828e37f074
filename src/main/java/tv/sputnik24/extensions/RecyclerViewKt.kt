package tv.sputnik24.extensions

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay

/** Waits until the grid shows its first item and returns that item's holder; null once the list leaves the window. */
suspend fun RecyclerView.awaitFirstViewHolderGLM(): RecyclerView.ViewHolder? {
    while (isAttachedToWindow) {
        val first = (layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
        if (first != RecyclerView.NO_POSITION) return findViewHolderForAdapterPosition(first)
        delay(50)
    }
    return null
}
