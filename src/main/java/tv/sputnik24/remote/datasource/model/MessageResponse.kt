/*
 * Holds one message string, which Gson maps from the JSON key "message".
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MessageResponse(
    @SerializedName("message")
    val message: String
)
