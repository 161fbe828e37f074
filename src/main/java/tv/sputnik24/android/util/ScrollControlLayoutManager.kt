package tv.sputnik24.android.util

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Horizontal linear layout whose canScrollHorizontally override always returns false.
 */
class ScrollControlLayoutManager protected constructor() : LinearLayoutManager(null, HORIZONTAL, false) {
    override fun canScrollHorizontally(): Boolean = false
}
