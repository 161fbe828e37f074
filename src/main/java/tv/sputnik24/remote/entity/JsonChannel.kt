/*
 * Describes one channel entry as read from or written to JSON. Its keys come from the @Json names
 * where given and from the property names otherwise.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only order and chanel_tags declare defaults. Every non-null property without a default must be
 * present for the adapter to build an instance.
 */
@JsonClass(generateAdapter = true)
data class JsonChannel(
    @Json(name = "chanel_id") val id: Long,
    @Json(name = "chanel_name") val name: String,
    @Json(name = "chanel_order") val order: Long? = null,
    val chanel_category_id: Long,
    val chanel_description: String?,
    val chanel_logo: String,
    val chanel_program_now: String?,
    val chanel_preview_image: String?,
    val chanel_pg: String,
    val chanel_isPlus: Boolean?,
    val chanel_isFavorite: Boolean,

    val chanel_source: String?,
    val chanel_program: Boolean,
    val chanel_tags: List<JsonTag>? = emptyList(),

    val slug: String?,

    val permission: Boolean,
)
