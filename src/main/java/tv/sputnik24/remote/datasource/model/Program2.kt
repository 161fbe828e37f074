/*
 * Schedule entry in another shape, with a numeric progress and optional description and image;
 * Gson fills isLive from the "live" key.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Program2(
    val id: Int,
    val title: String,
    val start: Long,
    val stop: Long,
    val progress: Int,
    @SerializedName("live") val isLive: Boolean,
    val description: String?,
    val image: String?
)
