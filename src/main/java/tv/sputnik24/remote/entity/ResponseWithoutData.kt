/*
 * Moshi model for responses that carry only a status and a message.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class ResponseWithoutData(

    val status: Boolean,

    @Transient val data: String = "",

    val message: String

)
