/*
 * Clears the paired search query without submitting, notifies onQueryClearedListener, and restores
 * the search icon only when the search view no longer has focus.
 */
package tv.sputnik24.android.ui.view.search

import android.view.View

class SetDeleteIconListener(private val buttons: SearchViewButtons) : (View) -> Unit {

    override fun invoke(v: View) {

        buttons.searchView?.setQuery("", false)
        buttons.onQueryClearedListener()
        buttons.searchView?.takeIf { !it.hasFocus() }?.let { buttons.setSearchIcon() }
    }
}
