/*
 * Generic envelope that holds only a payload of type T, with no status or message beside it.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class DataResponseV2<T>(
    val data: T
)
