/*
 * On click, passes the day captured at construction to the holder's date listener; nothing happens
 * while that listener is null.
 */
package tv.sputnik24.android.ui.screen.main.search_program.header

import android.view.View
import week.WeekModel

internal class ProgramDateViewHolderClickListener(
    private val holder: ProgramDateViewHolder,
    private val item: WeekModel.Day,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        holder.dateClickListener?.onDateClick(
            item,
        )
    }
}
