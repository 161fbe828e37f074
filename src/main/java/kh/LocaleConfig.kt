package kh

import java.text.SimpleDateFormat
import java.util.Locale

/** The locale dates are shown in. */
object LocaleConfig {
    val locale: Locale get() = Locale.getDefault()

    /** Days as the API's dates: yyyy-MM-dd. */
    val DateFormatter: SimpleDateFormat get() = SimpleDateFormat("yyyy-MM-dd", locale)
}
