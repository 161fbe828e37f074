/*
 * Quoted message embedded in a chat message; JSON keys "user" and "text" fill nickname and
 * message.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ParentMessage(
    val id: Long,
    @SerializedName("user") val nickname: String,
    @SerializedName("text") val message: String,
    val color: String
)
