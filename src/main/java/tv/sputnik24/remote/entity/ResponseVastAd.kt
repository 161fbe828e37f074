/*
 * Moshi model holding a status, a message and one JsonVastAd.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseVastAd(
    val status: Boolean,

    val data: JsonVastAd,

    val message: String
)
