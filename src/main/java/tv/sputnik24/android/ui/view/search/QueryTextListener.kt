package tv.sputnik24.android.ui.view.search

import androidx.appcompat.widget.SearchView
import com.varni.vastushastraintelugu.R

/**
 * Hands the query on to the buttons' listener; a typed query turns the button into the delete icon.
 */
class QueryTextListener(private val buttons: SearchViewButtons) : SearchView.OnQueryTextListener {

    override fun onQueryTextChange(newText: String): Boolean {
        buttons.onTextChangedListener?.onTextChanged(newText)
        if (newText.isNotEmpty()) {
            buttons.setImageResource(R.drawable.ic_search_clear)
            buttons.setOnClickListener(SetDeleteIconListener(buttons))
        }
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        buttons.onTextChangedListener?.onQuerySubmitted(query)
        return true
    }
}
