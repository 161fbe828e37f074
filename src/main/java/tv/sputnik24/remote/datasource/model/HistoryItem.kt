/*
 * Single-field holder that wraps one history entry as a non-null text string.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class HistoryItem(val text: String)
