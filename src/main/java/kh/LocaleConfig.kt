package kh

import java.util.Locale

/** The locale dates are shown in. */
object LocaleConfig {
    val locale: Locale get() = Locale.getDefault()
}
