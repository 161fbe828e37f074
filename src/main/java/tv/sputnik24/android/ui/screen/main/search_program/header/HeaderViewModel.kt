package tv.sputnik24.android.ui.screen.main.search_program.header

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import categories.HeaderState
import java.text.SimpleDateFormat
import java.util.Calendar
import kh.LocaleConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import week.WeekModel

/** The guide header: the week from today and the query typed into the guide's search. */
class HeaderViewModel : ViewModel() {
    var searchQuery: String? = null

    /** Where the row of days was scrolled to. */
    var scrollState: Parcelable? = null

    val pages = MutableStateFlow<HeaderState>(HeaderState.Empty)

    init {
        val day = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val format = SimpleDateFormat("EE, d MMM", LocaleConfig.locale)
        val days = (0 until 7).map {
            WeekModel.Day(day.timeInMillis, format.format(day.time)).also { day.add(Calendar.DAY_OF_MONTH, 1) }
        }
        pages.update(WeekStateMapper(WeekModel(days)))
    }
}
