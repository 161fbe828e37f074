/*
 * Converts ResponseSendMessage to and from a JSON object with status, message and a nested data
 * object read by the JsonSendMessageResult adapter. The constructor fetches the three field
 * adapters once. fromJson records each known key into a nullable local and drops unknown keys. It
 * constructs the result after endObject, and only when all three keys are present. toJson mirrors
 * this with a fixed key order.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseSendMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseSendMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "data", "message")

  private val statusAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  /**
   * Here data is a single nested value, not a list, so its whole JSON value is handed to the
   * JsonSendMessageResult adapter.
   */
  private val dataAdapter: JsonAdapter<JsonSendMessageResult> =
      moshi.adapter(JsonSendMessageResult::class.java, emptySet(), "data")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = "GeneratedJsonAdapter(ResponseSendMessage)"

  override fun fromJson(reader: JsonReader): ResponseSendMessage {
    var status: Boolean? = null
    var data_: JsonSendMessageResult? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        // A literal null for data is rejected at once, with an error naming the property data_ and
        // the JSON key data.
        1 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        2 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in constructor argument order, so when several keys are missing, the error
    // reports status before data.
    return ResponseSendMessage(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ResponseSendMessage?) {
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
