/*
 * Holds one tag as a numeric id and a name, both required.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonTag(
    val tag_id: Long,
    val tag_name: String
)
