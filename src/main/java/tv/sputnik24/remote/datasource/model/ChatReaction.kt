/*
 * Tally for one reaction: its reaction_id, its count and whether it is active.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class ChatReaction(
    val reaction_id: Int,
    val count: Int,
    val active: Boolean,
)
