/*
 * Paged payload of type T without status or message; next_page may be null.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class PagingDataResponseV2<T>(
    val data: T,
    val next_page: Int?,
)
