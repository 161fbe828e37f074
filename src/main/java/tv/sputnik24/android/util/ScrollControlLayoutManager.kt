package tv.sputnik24.android.util

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Horizontal linear layout whose g override always returns false.
 */
class ScrollControlLayoutManager protected constructor() : LinearLayoutManager(HORIZONTAL) {
    override fun g(): Boolean = false
}
