/*
 * Binds the week's days as header items and marks the one at selectedIndex as selected. A click on
 * a day goes from the holder's dateClickListener to listener. HeaderState tells the screen whether
 * the days have arrived.
 */
package categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mvi.UiState
import tv.sputnik24.android.databinding.VhProgramHeaderDateBinding
import tv.sputnik24.android.ui.screen.main.search_program.header.ProgramDateViewHolder
import week.WeekModel

/** The guide header's days; the one at [selectedIndex] is underlined. */
class CategoryAdapter : RecyclerView.Adapter<ProgramDateViewHolder>() {
    /**
     * Tells the screen which day was clicked. The adapter does not move the selection itself.
     */
    interface CategoryItemListener {
        fun onDateSelected(item: WeekModel.Day)
    }

    var listener: CategoryItemListener? = null

    /**
     * Assigning a new list redraws every row, with no diffing.
     */
    var items: List<WeekModel.Day> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Setting this alone doesn't redraw anything. The caller must also notify the adapter, or the
     * underline stays on the old day.
     */
    var selectedIndex = 0

    /**
     * Null when items is empty or the index is past its end. For example, index 0 on an empty list
     * gives null.
     */
    val selectedDate: Long? get() = items.getOrNull(selectedIndex)?.id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProgramDateViewHolder(VhProgramHeaderDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            // The lambda reads listener on each click, so a listener set after the holders exist
            // still receives clicks.
            dateClickListener = ProgramDateViewHolder.DateClickListener { listener?.onDateSelected(it) }
        }

    override fun onBindViewHolder(holder: ProgramDateViewHolder, position: Int) =
        holder.bind(items[position], position == selectedIndex)

    override fun getItemCount() = items.size
}

/** The guide header: nothing yet, or the days to choose from. */
sealed class HeaderState : UiState {
    object Empty : HeaderState()
    data class Loaded(val categories: WeekModel) : HeaderState()
}
