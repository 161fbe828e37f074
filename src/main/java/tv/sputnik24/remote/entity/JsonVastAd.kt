package tv.sputnik24.remote.entity

import json.JsonClass

/**
 * link is required; a missing or null link fails parsing.
 */
@JsonClass(generateAdapter = true)
data class JsonVastAd(val link: String)
