package date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Shows a time in milliseconds as a day of the calendar. */
object DateFormatter {
    fun format(millis: Long): String = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(millis))
}
