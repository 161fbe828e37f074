/*
 * Pairs an image string with its integer id.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class Userpic (
    val id: Int,
    val image: String
)
