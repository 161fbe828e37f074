/*
 * Wraps a list of profiles together with a boolean password flag from the same response.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class ProfilesDataResponse(
    val data: List<Profile>,
    val password: Boolean
)
