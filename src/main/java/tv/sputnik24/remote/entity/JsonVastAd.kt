/*
 * Holds a single link string mapped to the JSON key link.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonVastAd(val link: String)
