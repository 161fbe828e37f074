/*
 * Profile with name, age limit and child flag; both avatar fields may be null.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class Profile(
    val id: Int,
    val name: String,
    val age_limit: Int,
    val avatar: String?,
    val avatar_id: Int?,
    val is_child: Boolean
)
