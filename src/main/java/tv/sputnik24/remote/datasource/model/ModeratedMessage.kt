/*
 * Chat message parsed by Gson: the JSON key "id" fills message_id, other keys match field names,
 * and parent is the replied-to message or null.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModeratedMessage(
    @SerializedName("id") val message_id: Long,
    val user_id: Int,
    val cookie_user_id: Int?,
    val nickname: String,
    val message: String,
    val color: String,
    val hash: String,
    val created_at: Long,
    val parent: ParentMessage?,
    val is_admin: Boolean? = false,
    val is_hide: Boolean,
)
