/*
 * Carries a status code and the list of past search strings.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class SearchHistoryResponse(
    val status: Int,
    val history: List<String>
)
