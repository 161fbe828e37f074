/*
 * Describes one interest by id, title, slug and active flag; image and svg may be null.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class Interest(
    val id: Int,
    val title: String,
    val slug: String,
    val active: Boolean,
    val image: String?,
    val svg: String?
)
