package tv.sputnik24.remote.entity

import com.squareup.moshi.Json

/** The message the server accepted, with its hash, author name and time. */
data class JsonSendMessageResult(
    val message: String,
    val hash: String,
    @Json(name = "user_name") val userName: String,
    @Json(name = "created_at") val createdAt: Long,
)
