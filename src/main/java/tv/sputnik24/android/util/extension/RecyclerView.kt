package tv.sputnik24.android.util.extension

import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import scroll.OnIdleScrollListener

/**
 * Call block only when RecyclerView.scrollState goes to SCROLL_STATE_IDLE
 */
fun RecyclerView.saveStateOnIdle(action: (Parcelable?) -> Unit) = addOnScrollListener(OnIdleScrollListener {
    // Receives null when no layout manager is attached.
    action(layoutManager?.onSaveInstanceState())
})

/** The adapter position of the first item shown, by the list's LinearLayoutManager. */
val RecyclerView.firstVisiblePosition: Int
    get() = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
