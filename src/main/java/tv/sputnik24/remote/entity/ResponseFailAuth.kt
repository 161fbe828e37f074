/*
 * Holds a failed-auth reply: status, message and a map from key to string list.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseFailAuth(
    val status: Boolean,
    val data: Map<String, List<String>>,
    val message: String
) {
    /**
     * Each constant keeps a lowercase string in value.
     */
    enum class Field(val value: String) {
        EMAIL(value = "email"),
        PASSWORD(value = "password")
    }
}
