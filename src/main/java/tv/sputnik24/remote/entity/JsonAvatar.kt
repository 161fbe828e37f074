/*
 * Avatar record with a numeric id and a src string, read and written by Moshi.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonAvatar(
    val id: Long,
    val src: String
)
