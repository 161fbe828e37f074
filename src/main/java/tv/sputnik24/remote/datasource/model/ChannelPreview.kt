/*
 * Short channel record for previews, whose Kotlin property names partly differ from the keys Gson
 * maps them from.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChannelPreview(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val name: String,
    @SerializedName("image")
    val logo: String?,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("program")
    val program: Program2?,
    @SerializedName("need_subscribe")
    val existAccess: Boolean
)
