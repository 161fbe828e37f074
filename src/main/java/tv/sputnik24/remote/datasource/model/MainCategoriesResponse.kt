/*
 * Holds the category list, which Gson reads from the JSON key "collections" rather than
 * "categories".
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MainCategoriesResponse(
    @SerializedName("collections")
    val categories: List<Category>
)
