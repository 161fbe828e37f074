/*
 * Converts ResponseVastAd to and from a JSON object whose data key holds a single object, read by
 * the JsonVastAd adapter from the given Moshi. fromJson gathers status, data and message in any
 * order and ignores other keys. It throws unless all three are present and non-null. toJson writes
 * them back in that fixed order.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class ResponseVastAdJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseVastAd>() {
    /**
     * Positions 0, 1 and 2 are the values selectName returns, and they match the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data", "message")

    private val statusAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "status")

    private val dataAdapter: JsonAdapter<JsonVastAd> =
        moshi.adapter(JsonVastAd::class.java, emptySet(), "data")

    private val messageAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(ResponseVastAd)"

    override fun fromJson(reader: JsonReader): ResponseVastAd {
        var status: Boolean? = null
        var data: JsonVastAd? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys arriving as message, status, data select branches 2, 0, 1 in turn, so their
            // order in the JSON does not matter.
            when (reader.selectName(options)) {
                0 -> {
                    val parsedStatus = statusAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("status", "status", reader)
                    status = parsedStatus
                }
                1 -> {
                    val parsedData = dataAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("data_", "data", reader)
                    data = parsedData
                }
                2 -> {
                    val parsedMessage = messageAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("message", "message", reader)
                    message = parsedMessage
                }
                -1 -> {
                    // selectName does not consume an unknown name, so skipName must come before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws a JsonDataException that names the absent property.
        val statusValue = status ?: throw Util.missingProperty("status", "status", reader)
        val dataValue = data ?: throw Util.missingProperty("data_", "data", reader)
        val messageValue = message ?: throw Util.missingProperty("message", "message", reader)
        return ResponseVastAd(
            status = statusValue,
            data = dataValue,
            message = messageValue
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseVastAd?) {
        // This adapter cannot write a null value; wrapping it with nullSafe() emits JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
