/*
 * Gson model mapping is_new_version_released and is_update_required onto two boolean flags.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AppUpdate (
    @SerializedName("is_new_version_released")
    val isUpdateExist: Boolean,
    @SerializedName("is_update_required")
    val isUpdateRequired: Boolean
)
