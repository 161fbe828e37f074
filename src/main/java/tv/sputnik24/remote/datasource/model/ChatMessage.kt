/*
 * Chat message record where reactions is the only var, so it alone can be reassigned; user_id,
 * cookie_user_id and several flags may be null.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class ChatMessage(
    val id: Long,
    val nickname: String,
    val user_id: Int?,
    val cookie_user_id: Int?,
    val message: String,
    val color: String,
    val your_message: Boolean?,
    var reactions: List<ChatReaction>,
    val parent: ParentMessage?,
    val is_admin: Boolean? = false,
    val is_hide: Boolean,
)
