package tv.sputnik24.remote.entity

import y9.f_2

/**
 * All three fields are non-null; the adapter throws if any is absent or null.
 */
@f_2(generateAdapter = true)
data class ResponseChannelList(
    val status: Boolean,
    val data: List<JsonChannel>,
    val message: String,
)
