/*
 * Converts RequestSendMessage to and from a JSON object with a single "message" key, and hands the
 * string itself to Moshi's String adapter. Reading walks the object's keys, matches each against
 * the options table and skips any others. The object is built only after endObject, so a missing
 * or null message throws instead of giving a partial result.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

// An adapter class for loading a Json representation of the RequestSendMessage class
class RequestSendMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestSendMessage>() {
    /**
     * Index 0 here is what selectName returns for "message", so it must stay in step with the 0
     * branch in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("message")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    // Describes how to write the JSON message
    override fun toJson(
        writer: JsonWriter,
        value: RequestSendMessage?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    // Describes how to read the JSON message
    override fun fromJson(reader: JsonReader): RequestSendMessage {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "message" key overwrites the earlier value; for
                // {"message":"hi","x":1} the loop keeps "hi" and skips x.
                0 -> message =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "message",
                            "message",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, nested objects included, so the next
                    // hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestSendMessage(message = message ?: throw Util.missingProperty("message", "message", reader))
    }

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(")
            append("RequestSendMessage")
            append(')')
        }
    }
}
