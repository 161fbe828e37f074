/*
 * Another channel record shape, nesting the current program as a Program2 and splitting access
 * into geo and subscription flags.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class Channel2(
    val id: Int,
    val slug: String,
    val title: String,

    val category_id: Int,
    val image: String?,
    val program: Program2?,
    val excerpt: String,
    val age_limit: String,
    val is_favourite: Boolean?,
    val tags: List<Tag>?,
    val access_by_geo: Boolean,
    val access_by_subscribe: Boolean,
)
