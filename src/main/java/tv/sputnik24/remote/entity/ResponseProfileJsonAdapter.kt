/*
 * Converts a JSON object with the keys status, data and message to ResponseProfile and back
 * through Moshi. Adapters for Boolean, JsonProfile and String are fetched once, at construction.
 * fromJson collects values in nullable locals keyed by selectName's index and checks after
 * endObject that each one was seen. toJson writes the keys in a fixed order.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseProfileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseProfile>() {

    /**
     * The position of each name is the index the when in fromJson matches, so names and branches
     * must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data", "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

    /**
     * The shape of the profile payload itself is left to the adapter Moshi provides for
     * JsonProfile.
     */
    private val profileAdapter: JsonAdapter<JsonProfile> =
        moshi.adapter(JsonProfile::class.java, emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(ResponseProfile)"

    override fun fromJson(reader: JsonReader): ResponseProfile {
        return reader.run {
            beginObject()
            var status: Boolean? = null
            var data: JsonProfile? = null
            var message: String? = null
            while (hasNext()) {
                when (selectName(options)) {
                    // A present key with a JSON null value fails here, which is distinct from the
                    // missing-key error raised after the loop.
                    0 -> status = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "status", "status", this
                    )

                    1 -> data = profileAdapter.fromJson(this) ?: throw Util.unexpectedNull(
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
            // Construction waits until after endObject so keys may arrive in any order; a missing
            // data key, for example, throws before any ResponseProfile is created.
            ResponseProfile(
                status = status ?: throw Util.missingProperty("status", "status", this),
                data = data ?: throw Util.missingProperty("data_", "data", this),
                message = message ?: throw Util.missingProperty("message", "message", this)
            )
        }
    }

    /**
     * Null is rejected rather than written as JSON null, and the three fields are emitted in
     * declaration order.
     */
    override fun toJson(writer: JsonWriter, value: ResponseProfile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            this.name("status")
            booleanAdapter.toJson(this, value.status)
            this.name("data")
            profileAdapter.toJson(this, value.data)
            this.name("message")
            stringAdapter.toJson(this, value.message)
            endObject()
        }
    }
}
