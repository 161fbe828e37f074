/*
 * Wraps one channel id, held as a string rather than a number.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class ViewedChannel(
    val channel_id: String
)
