/*
 * Paged envelope: payload T, status, message and a non-null next_page number.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class PageDataResponse<T>(
    val status: Boolean,
    val data: T,
    val message: String,
    val next_page: Int
)
