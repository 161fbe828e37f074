package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import y9.i_2
import z9.b_2

/**
 * Reads and writes ResponseAuth as an object with status, data and message keys.
 */
class ResponseAuthJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseAuth>() {
    /**
     * Indices 0, 1 and 2 follow this order and are what fromJson's branches match, so reordering
     * mislabels fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("status", "data", "message")
    /**
     * Primitive boolean lookup, since status is a non-null Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")
    private val jsonTokenAdapter: JsonAdapter<JsonToken> =
        moshi.adapter(JsonToken::class.java, emptySet(), "data")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toJson(
        writer: i_2,
        value: ResponseAuth?,
    ) {
        // Null is rejected; wrap in nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the order status, data, message.
        writer.c()
        writer.l("status")
        booleanAdapter.toJson(writer, value.status)
        writer.l("data")
        jsonTokenAdapter.toJson(writer, value.data)
        writer.l("message")
        stringAdapter.toJson(writer, value.message)
        writer.k()
    }

    override fun fromJson(reader: JsonReader): ResponseAuth {
        reader.c()
        // Each stays null until its key is read; a repeated key keeps the last value.
        var status: Boolean? = null
        var data: JsonToken? = null
        var message: String? = null
        while (reader.k()) {
            when (reader.w(options)) {
                // An explicit JSON null for any field throws instead of counting as absent.
                0 -> {
                    status =
                        booleanAdapter.fromJson(reader) ?: throw b_2.k(
                            "status",
                            "status",
                            reader
                        )
                }

                1 -> {
                    data =
                        jsonTokenAdapter.fromJson(reader) ?: throw b_2.k(
                            "data_",
                            "data",
                            reader
                        )
                }

                2 -> {
                    message =
                        stringAdapter.fromJson(reader) ?: throw b_2.k(
                            "message",
                            "message",
                            reader
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.x()
                    reader.z()
                }
            }
        }
        reader.j()
        // Any key missing from the object throws; no field has a default.
        return ResponseAuth(
            status = status ?: throw b_2.e("status", "status", reader),
            data = data ?: throw b_2.e("data_", "data", reader),
            message = message ?: throw b_2.e("message", "message", reader),
        )
    }

    override fun toString(): String {
        // Output is 21 + 12 + 1 = 34 characters, within the 36 reserved.
        return buildString(36) {
            append("GeneratedJsonAdapter(")
            append("ResponseAuth")
            append(')')
        }
    }
}
