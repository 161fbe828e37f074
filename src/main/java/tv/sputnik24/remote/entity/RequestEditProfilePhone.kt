/*
 * Holds one phone string under the JSON key phone.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestEditProfilePhone(
    val phone: String
)
