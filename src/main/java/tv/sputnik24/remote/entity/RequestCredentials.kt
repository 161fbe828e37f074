package tv.sputnik24.remote.entity

import json.JsonClass

/**
 * Both fields are required; the adapter rejects a null or missing one.
 */
@JsonClass(generateAdapter = true)
data class RequestCredentials(
    val email: String,
    val password: String
)
