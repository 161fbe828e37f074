/*
 * Gson model that reads its link property from the JSON key url.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Ad (
    @SerializedName("url")
    val link: String?
)
