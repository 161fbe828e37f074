/*
 * Gson model whose category_* properties read collection_* keys and whose collections list reads
 * the categories key; both lists are nullable and stay null when absent.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Category(
    @SerializedName("collection_id")
    val category_id: Int,
    @SerializedName("collection_name")
    val category_name: String,
    @SerializedName("channels")
    val channels: List<Channel>? = null,
    @SerializedName("categories")
    val collections: List<Collection>? = null
)
