/*
 * Describes one schedule entry with start, stop and server times, a nullable description and a
 * live flag; @Keep stops shrinking from renaming these fields.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class Program(
    val program_id: Int,
    val program_name: String,
    val program_description: String?,
    val program_time_start: Long,
    val program_time_stop: Long,
    val server_time: Long,
    val program_isLive: Boolean
)
