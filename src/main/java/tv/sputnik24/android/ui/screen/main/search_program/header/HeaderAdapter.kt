/*
 * HeaderAdapter binds one header row for a WeekModel. setState copies the week's days into
 * categoryAdapter before the base class takes the state. The search text and the scroll position
 * of the days live in the HeaderViewModel passed in as state, so a recreated row gets both back. A
 * submitted query is saved there first and then passed to the listener, and clearing is handled by
 * ProgramHeaderAdapterClearListener. ProgramDateViewHolder draws one day, underlines it when
 * selected and reports taps through DateClickListener.
 */
package tv.sputnik24.android.ui.screen.main.search_program.header

import adapter.ViewBindingAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import categories.CategoryAdapter
import tv.sputnik24.android.databinding.VhProgramHeaderBinding
import tv.sputnik24.android.databinding.VhProgramHeaderDateBinding
import tv.sputnik24.android.ui.view.search.SearchViewButtons
import tv.sputnik24.android.util.extension.onClick
import tv.sputnik24.android.util.extension.saveStateOnIdle
import week.WeekModel

/** The guide's header row: the search field over the days of [state]. */
class HeaderAdapter(val state: HeaderViewModel) : ViewBindingAdapter<VhProgramHeaderBinding, WeekModel>() {
    interface Listener {
        fun onSearchQueryChanged(searchQuery: String)
    }

    var listener: Listener? = null

    val categoryAdapter = CategoryAdapter()

    override fun setState(item: WeekModel?, payload: Any?) {
        // A null week gives an empty list of days rather than leaving the previous week's days.
        categoryAdapter.items = item?.items.orEmpty()
        super.setState(item, payload)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        VhProgramHeaderBinding.inflate(inflater, parent, false)

    override fun bindViewHolder(binding: VhProgramHeaderBinding, item: WeekModel) {
        binding.rvProgramDates.adapter = categoryAdapter
        // Restores the position saved in the view model, so the days row keeps its scroll when the
        // header is rebound or recreated.
        state.scrollState?.let { binding.rvProgramDates.layoutManager?.onRestoreInstanceState(it) }
        binding.rvProgramDates.saveStateOnIdle(ProgramHeaderAdapterStateListener(this))
        // submit is false, so putting back the saved text does not fire onQuerySubmitted again.
        binding.searchView.getSearchView()?.setQuery(state.searchQuery, false)
        binding.searchView.getHelperButtons().onTextChangedListener = object : SearchViewButtons.TextChangedListener {
            // Typing changes nothing; only a submitted query is saved and reported.
            override fun onTextChanged(text: String) = Unit

            override fun onQuerySubmitted(text: String) {
                // Saved before the listener runs, so a listener that reads state.searchQuery sees
                // the new text.
                state.searchQuery = text
                listener?.onSearchQueryChanged(text)
            }
        }
        binding.searchView.getHelperButtons().onQueryClearedListener = ProgramHeaderAdapterClearListener(this)
    }
}

/** A day of the guide header. */
class ProgramDateViewHolder(private val binding: VhProgramHeaderDateBinding) : RecyclerView.ViewHolder(binding.root) {
    fun interface DateClickListener {
        fun onDateClick(item: WeekModel.Day)
    }

    var dateClickListener: DateClickListener? = null

    fun bind(item: WeekModel.Day, selected: Boolean) {
        binding.date.text = item.title
        // isInvisible keeps the underline's space, so selecting a day does not shift its text.
        binding.underline.isInvisible = !selected
        binding.root.onClick(ProgramDateViewHolderClickListener(this, item))
    }
}
