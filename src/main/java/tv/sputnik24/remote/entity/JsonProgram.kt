package tv.sputnik24.remote.entity

import com.squareup.moshi.Json

/** One programme of a channel; start and stop in seconds. */
data class JsonProgram(
    @Json(name = "program_id") val programId: Long,
    @Json(name = "program_name") val programName: String,
    @Json(name = "program_description") val programDescription: String?,
    @Json(name = "program_time_start") val timeStart: Long,
    @Json(name = "program_time_stop") val timeStop: Long,
)
