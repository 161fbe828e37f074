/*
 * Maps a JSON object with the keys status, data and message to ResponseOderId and back through
 * Moshi. Per-field adapters come from the Moshi instance once, at construction. fromJson gathers
 * values in nullable locals while scanning keys and calls the constructor after endObject. toJson
 * emits the three keys in a fixed order.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseOderIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseOderId>() {

    /**
     * Positions 0, 1 and 2 of this list are the values the when in fromJson switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data", "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

    /**
     * The JsonOderId payload is read and written entirely through whatever adapter Moshi supplies
     * for that type.
     */
    private val oderIdAdapter: JsonAdapter<JsonOderId> =
        moshi.adapter(JsonOderId::class.java, emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(ResponseOderId)"

    override fun fromJson(reader: JsonReader): ResponseOderId {
        return reader.run {
            beginObject()
            var status: Boolean? = null
            var data: JsonOderId? = null
            var message: String? = null
            while (hasNext()) {
                when (selectName(options)) {
                    // A JSON null for any of the three keys throws immediately instead of being
                    // treated as absent.
                    0 -> status = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "status", "status", this
                    )

                    1 -> data = oderIdAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "data_", "data", this
                    )

                    2 -> message = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "message", "message", this
                    )

                    -1 -> {
                        // Unknown name, skip it.
                        skipName(); skipValue()
                    }
                }
            }
            endObject()
            // All three keys are required; for {"status":true,"message":"ok"} the missing data key
            // throws here, after the object has been closed.
            ResponseOderId(
                status = status ?: throw Util.missingProperty("status", "status", this),
                data = data ?: throw Util.missingProperty("data_", "data", this),
                message = message ?: throw Util.missingProperty("message", "message", this)
            )
        }
    }

    /**
     * Output key order is status, data, message, whatever order the input was read in.
     */
    override fun toJson(writer: JsonWriter, value: ResponseOderId?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            this.name("status")
            booleanAdapter.toJson(this, value.status)
            this.name("data")
            oderIdAdapter.toJson(this, value.data)
            this.name("message")
            stringAdapter.toJson(this, value.message)
            endObject()
        }
    }
}
