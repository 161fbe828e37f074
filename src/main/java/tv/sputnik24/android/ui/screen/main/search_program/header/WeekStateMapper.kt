/*
 * Maps any header state to a Loaded state that carries the week given at construction; the
 * incoming state is not used.
 */
package tv.sputnik24.android.ui.screen.main.search_program.header

import categories.HeaderState
import week.WeekModel

internal class WeekStateMapper(private val week: WeekModel) :
    Function1<HeaderState, HeaderState.Loaded> {
    override fun invoke(it: HeaderState): HeaderState.Loaded {
        return HeaderState.Loaded(
            categories = week,
        )
    }
}
