/*
 * Holds one channel record as an immutable data class, with equality and copying generated from
 * all sixteen properties; nullable properties are the ones allowed to be missing.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class Channel (
    val chanel_id: Int,
    val chanel_name: String,
    val chanel_description: String?,
    val chanel_order: Int,
    val chanel_logo: String?,
    val chanel_program_now: String?,
    val chanel_preview_image: String?,
    val chanel_pg: String,
    val chanel_isPlus: Boolean,
    val chanel_isFavorite: Boolean,
    val chanel_source: String?,
    val chanel_program: Boolean,
    val chanel_tags: List<Tag>,
    val slug: String?,
    val permission: Boolean,
    val error_message: String?,
)
