/*
 * Moshi model pairing a status and message with a JsonTag list.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class ResponseTags(

    val status: Boolean,

    val data: List<JsonTag>,

    val message: String

)
