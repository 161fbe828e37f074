/*
 * Paged categories response whose Data holds banner channels, which default to an empty list when
 * absent, and required category collections.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponsePageOfCategories(
    val status: Boolean,
    val data: Data,
    val message: String,
    val next_page: Int,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        val banners: List<JsonChannel> = emptyList(),
        val collections: List<JsonCategory>,
    )
}
