package tv.sputnik24.remote.entity

import json.JsonModel

/**
 * order_id must be present and non-null, otherwise the adapter fails.
 */
@JsonModel(generateAdapter = true)
data class JsonOderId(val order_id: Long)
