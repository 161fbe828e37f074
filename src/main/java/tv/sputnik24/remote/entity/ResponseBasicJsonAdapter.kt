/*
 * Converts ResponseBasic to and from a JSON object with status, data and message keys. Because
 * data and message are both strings, one String adapter serves both fields in each direction.
 * fromJson matches keys through the options table in any order and skips unknown keys. It builds
 * the result only after endObject, so a missing key or a null field value throws instead of
 * yielding a partial object.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ResponseBasicJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseBasic>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("status", "data", "message")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")
    /**
     * Shared by data and message; both are plain strings, so no second adapter lookup is made.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "data")

    override fun toJson(
        writer: JsonWriter,
        value: ResponseBasic?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.name("data")
        stringAdapter.toJson(writer, value.data)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ResponseBasic {
        reader.beginObject()
        var status: Boolean? = null
        var data: String? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "status",
                            "status",
                            reader
                        )
                }

                // A JSON value under data that the String adapter turns into null fails here,
                // while an absent data key fails later, at construction.
                1 -> {
                    data =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "data_",
                            "data",
                            reader
                        )
                }

                2 -> {
                    message =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "message",
                            "message",
                            reader
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"status":false,"message":"x"} the loop sets status and message, then
        // missingProperty for data throws because data stayed null.
        return ResponseBasic(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
        )
    }

    override fun toString(): String {
        // The result is "GeneratedJsonAdapter(ResponseBasic)"; 38 is only the builder's starting
        // capacity.
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("ResponseBasic")
            append(')')
        }
    }
}
