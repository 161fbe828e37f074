/*
 * Holds one channel together with its list of programmes, decoded from JSON using the property
 * names as keys.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonChannelWithProgram(
    val channel_id: Long,
    val channel_category_id: Long,
    val display_name: String,
    val icon: String,
    val order: Int?,
    val programmes: List<JsonProgram>,
)
