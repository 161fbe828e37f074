/*
 * Generic envelope that pairs a payload of type T with a boolean status and a message string.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class DataResponse<T>(
    val status: Boolean,
    val data: T,
    val message: String
)
