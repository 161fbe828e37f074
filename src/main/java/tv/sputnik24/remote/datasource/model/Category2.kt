/*
 * Gson model mapping the JSON keys id, title and image onto the properties id, name and logo.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Category2(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val name: String,
    @SerializedName("image")
    val logo: String
)
