package tv.sputnik24.android.ui.screen.main.search_program.header

import search.SearchViewModel
import week.WeekModel

internal class WeekStateMapper(private val week: WeekModel) :
    Function1<SearchViewModel, SearchViewModel.Loaded> {
    /**
     * The incoming state is discarded; the result is always Loaded with the captured week.
     */
    override fun invoke(it: SearchViewModel): SearchViewModel.Loaded {
        return SearchViewModel.Loaded(
            weekModel = week,
        )
    }
}
