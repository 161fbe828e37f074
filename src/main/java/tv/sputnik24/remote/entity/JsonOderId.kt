/*
 * Wraps the single required order_id field of a JSON object.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonOderId(val order_id: Long)
