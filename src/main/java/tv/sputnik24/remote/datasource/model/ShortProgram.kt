/*
 * Brief program entry with start and stop times, used by search channels.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class ShortProgram(
    val id: Int,
    val title: String,
    val start: Long,
    val stop: Long,
    val description: String?,
    val image: String?
)
