@file:JvmName("TimeKt")

package tv.sputnik24.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** These epoch milliseconds as the device's local time of day, "HH:mm". */
fun Long.toTimeStringHHMM(): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(this))
