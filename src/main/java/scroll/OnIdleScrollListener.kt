package scroll

import androidx.recyclerview.widget.RecyclerView

/** Calls [onIdle] each time the list stops scrolling. */
class OnIdleScrollListener(private val onIdle: () -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) onIdle()
    }
}
