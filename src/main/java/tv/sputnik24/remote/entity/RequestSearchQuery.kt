/*
 * Holds one query string under the JSON key query.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestSearchQuery(
    val query: String
)
