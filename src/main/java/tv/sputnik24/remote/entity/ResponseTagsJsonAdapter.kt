/*
 * Converts ResponseTags to and from JSON objects with the keys status, data and message. fromJson
 * reads the keys in any order into nullable locals and requires all three before it builds the
 * object. toJson writes the three keys back in a fixed order. Each field's value goes through its
 * own adapter, taken from the Moshi instance at construction, so the JsonTag elements use whatever
 * adapter that instance holds for JsonTag.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class ResponseTagsJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseTags>() {
    /**
     * The index order here decides the when branches in fromJson: 0 is status, 1 is data, 2 is
     * message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data", "message")

    private val statusAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "status")

    /**
     * A parameterized List<JsonTag> type is needed because the plain List class would lose the
     * element type.
     */
    private val dataAdapter: JsonAdapter<List<JsonTag>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, JsonTag::class.java), emptySet(),
            "data")

    private val messageAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(ResponseTags)"

    override fun fromJson(reader: JsonReader): ResponseTags {
        var status: Boolean? = null
        var data: List<JsonTag>? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. For example,
            // {"status":true,"data":[],"message":"ok","x":1} skips x and yields ResponseTags(true,
            // [], "ok").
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
                    // selectName leaves an unknown name unread, so both the name and its value
                    // must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws here, while an explicit JSON null has already thrown inside the
        // loop.
        val statusValue = status ?: throw Util.missingProperty("status", "status", reader)
        val dataValue = data ?: throw Util.missingProperty("data_", "data", reader)
        val messageValue = message ?: throw Util.missingProperty("message", "message", reader)
        return ResponseTags(
            status = statusValue,
            data = dataValue,
            message = messageValue
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponseTags?) {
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
