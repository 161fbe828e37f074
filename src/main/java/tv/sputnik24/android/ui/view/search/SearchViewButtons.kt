/*
 * An image button paired with a SearchView named by an id attribute. After inflation it posts a
 * lookup of that view among its siblings, then attaches query text and focus listeners built with
 * this button and makes clicks move focus to the search view. setSearchIcon shows the search icon
 * with a click action that also opens the soft keyboard; binding replaces that action with one
 * that only requests focus. The public listener properties default to no-ops.
 */
package tv.sputnik24.android.ui.view.search

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatImageView
import com.varni.vastushastraintelugu.R

class SearchViewButtons(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    var searchView: androidx.appcompat.widget.SearchView? = null
    var onTextChangedListener: TextChangedListener? = null
    var onQueryFocusChangeListener: (Boolean) -> Unit = {}
    var onQueryClearedListener: () -> Unit = {}

    private var searchViewId: Int? = null

    init {

        val outValue = TypedValue()
        // Resolves the theme's borderless ripple so the icon gets touch feedback.
        context.theme.resolveAttribute(R.attr.selectableItemBackgroundBorderless, outValue, true)
        setBackgroundResource(outValue.resourceId)

        val a = context.obtainStyledAttributes(attrs, R.styleable.SearchViewButtons, 0, 0)
        // A missing attribute yields 0, equal to DEFAULT_VIEW_ID, which leaves the button unbound.
        searchViewId = a.getResourceId(0, 0)
        a.recycle()

        setSearchIcon()
    }

    fun setSearchIcon() {
        visibility = View.VISIBLE
        setImageResource(R.drawable.ic_search)
        setOnClickListener {

            searchView?.requestFocus()
            searchView?.let { context.getSystemService(InputMethodManager::class.java)?.showSoftInput(it, 0) }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Posted so the lookup runs after inflation completes and this view has been added to its
        // parent, where its siblings can be found.
        post { bindSearchView(this) }
    }

    interface TextChangedListener {

        fun onTextChanged(text: String)
        fun onQuerySubmitted(text: String)
    }




    companion object {

        const val DEFAULT_VIEW_ID = 0

        private fun bindSearchView(buttonsView: SearchViewButtons) {

            val searchViewId = buttonsView.searchViewId
            if (searchViewId == null || searchViewId == SearchViewButtons.DEFAULT_VIEW_ID) return

            // Only the direct parent is searched; the cast throws if the id is not found there or
            // is not a SearchView.
            val searchView = (buttonsView.parent as ViewGroup).findViewById<View>(searchViewId) as androidx.appcompat.widget.SearchView
            buttonsView.searchView = searchView

            // Listen to query changes
            searchView.setOnQueryTextListener(QueryTextListener(buttonsView))
            searchView.setOnQueryTextFocusChangeListener(QueryFocusChangeListener(buttonsView))
            // Replaces the click action from setSearchIcon, so clicks no longer show the keyboard
            // until setSearchIcon runs again.
            buttonsView.setOnClickListener {

                buttonsView.searchView?.requestFocus()
            }
        }
    }
}
