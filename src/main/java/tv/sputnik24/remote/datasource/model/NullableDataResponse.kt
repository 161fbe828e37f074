/*
 * Wraps a payload of type T with a status flag and message.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class NullableDataResponse<T>(val status: Boolean, val data: T, val message: String)
