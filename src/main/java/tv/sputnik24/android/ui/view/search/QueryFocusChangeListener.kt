package tv.sputnik24.android.ui.view.search

import android.view.View

/**
 * Hands focus changes on; an empty query that loses focus gets the search icon back.
 */
class QueryFocusChangeListener(private val buttons: SearchViewButtons) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        buttons.onQueryFocusChangeListener(hasFocus)
        if (!hasFocus && buttons.searchView?.query.isNullOrEmpty()) buttons.setSearchIcon()
    }
}
