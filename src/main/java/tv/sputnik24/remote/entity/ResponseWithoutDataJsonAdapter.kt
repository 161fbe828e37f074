/*
 * Converts ResponseWithoutData to and from JSON using only the status and message keys. The data
 * property is never read or written: fromJson leaves it at its empty-string default, and toJson
 * omits it. Both remaining keys must be present and non-null when reading.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class ResponseWithoutDataJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseWithoutData>() {
    /**
     * With no "data" entry here, an incoming data key gets -1 from selectName and is skipped like
     * any unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

    private val statusAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "status")

    private val messageAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(ResponseWithoutData)"

    override fun fromJson(reader: JsonReader): ResponseWithoutData {
        var status: Boolean? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val parsedStatus = statusAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("status", "status", reader)
                    status = parsedStatus
                }
                1 -> {
                    val parsedMessage = messageAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("message", "message", reader)
                    message = parsedMessage
                }
                -1 -> {
                    // Both calls are needed because selectName does not consume a name it cannot
                    // match.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val statusValue = status ?: throw Util.missingProperty("status", "status", reader)
        val messageValue = message ?: throw Util.missingProperty("message", "message", reader)
        // data is left out of this constructor call, so the object built here keeps the default
        // empty string.
        return ResponseWithoutData(
            status = statusValue,
            message = messageValue
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseWithoutData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output has exactly two keys; for example, status=true and message="ok" write
        // {"status":true,"message":"ok"}.
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
