/*
 * Collection record whose Kotlin properties use the collection_ prefix while Gson reads and writes
 * category_ keys.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Collection(
    @SerializedName("category_id") val collection_id: Int,
    @SerializedName("category_name") val collection_name: String,
    @SerializedName("category_order") val collection_order: Int,
    @SerializedName("category_excerpt") val collection_excerpt: String?,
    @SerializedName("category_image") val collection_image: String,
    @SerializedName("category_preview") val collection_preview: String,
)
