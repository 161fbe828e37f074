/*
 * Holds one required message string, converted by ResponseRecoverJsonAdapter.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseRecover(val message: String)
