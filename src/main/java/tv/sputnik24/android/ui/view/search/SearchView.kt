/*
 * Inflates a search bar layout in the constructor, reads the optional query hint attribute and
 * passes it to the inner AppCompat SearchView, then exposes that search view and the helper
 * buttons by id.
 */
package tv.sputnik24.android.ui.view.search

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.varni.vastushastraintelugu.R

class SearchView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var queryHint = ""

    init {

        inflate(context, R.layout.layout_search_view, this)
        val a = context.obtainStyledAttributes(attrs, R.styleable.SearchView)
        // Keeps the empty hint when the attribute is absent.
        queryHint = a.getString(R.styleable.SearchView_queryHint)?: queryHint
        a.recycle()

        getSearchView()?.setQueryHint(queryHint)
    }

    fun getHelperButtons() = findViewById<SearchViewButtons>(R.id.searchViewButtons)

    fun getSearchView() = findViewById<androidx.appcompat.widget.SearchView>(R.id.mSearchView)
}
