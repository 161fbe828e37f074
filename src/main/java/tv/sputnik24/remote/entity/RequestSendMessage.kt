package tv.sputnik24.remote.entity

import y9.f_2

/**
 * message is non-null, so the adapter rejects a missing or null message.
 */
@f_2(generateAdapter = true)
data class RequestSendMessage(
    val message: String,
)
