/*
 * Holds one channel found by search, deserialized from JSON.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keys "title", "image" and "need_subscribe" fill name, logo and isPlus; logo and program may be
 * null.
 */
@Keep
data class SearchChannel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val name: String,
    @SerializedName("image")
    val logo: String?,
    @SerializedName("need_subscribe")
    val isPlus: Boolean,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("program")
    val program: ShortProgram?
)
