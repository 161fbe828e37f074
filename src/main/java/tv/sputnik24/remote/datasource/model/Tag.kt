package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Remote Tag DTO.
 *
 * Represents a content tag from the API.
 */
@Keep
data class Tag(
    @SerializedName("id") val tag_id: Int,
    @SerializedName("title") val tag_name: String,
    @SerializedName("slug") val slug: String?,
    @SerializedName("active") val active: Boolean,
    @SerializedName("image") val image: String?,
    @SerializedName("svg") val svg: String?,
)
