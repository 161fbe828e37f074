/*
 * Pairs a reaction id with its image string.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class ReactionWithImage(
    val id: Int,
    val image: String
)
