/*
 * Maps ResponseCheckSubscription to and from a JSON object with the keys status, data and message.
 * Unlike a list reply, data here is a single nested object passed to its own adapter. fromJson
 * walks the object key by key, matching names by index and skipping any others. Nothing is built
 * until the object ends, and a null or missing field throws instead of leaving a gap. toJson
 * writes the same three keys in a fixed order.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseCheckSubscriptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseCheckSubscription>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "data", "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * data is a single object here, so its class token is enough and no parameterized type is
   * needed.
   */
  private val jsonCheckSubscriptionAdapter: JsonAdapter<JsonCheckSubscription> =
      moshi.adapter(JsonCheckSubscription::class.java, emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = "GeneratedJsonAdapter(ResponseCheckSubscription)"

  override fun fromJson(reader: JsonReader): ResponseCheckSubscription {
    var status: Boolean? = null
    var data_: JsonCheckSubscription? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        1 -> data_ = jsonCheckSubscriptionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseCheckSubscription(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseCheckSubscription?) {
    // This object cannot be written as null; wrapping the adapter with nullSafe() emits JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.name("data")
    jsonCheckSubscriptionAdapter.toJson(writer, value_.data)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
