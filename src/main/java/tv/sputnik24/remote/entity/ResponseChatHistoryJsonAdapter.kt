/*
 * Reads and writes ResponseChatHistory as a JSON object with the keys status, data and message.
 * Each value is delegated to an adapter fetched once from Moshi in the constructor. fromJson
 * collects values into nullable locals while scanning the object, then builds the result only
 * after the closing brace. Unknown keys are skipped, while a null or absent known key raises an
 * error. toJson rejects a null response and emits the keys in fixed order.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseChatHistoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseChatHistory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "data", "message")

  /**
   * The trailing name labels the field in Moshi's lookup errors; keys are matched through options,
   * not through this name.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  private val listOfJsonChatHistoryMessageAdapter: JsonAdapter<List<JsonChatHistoryMessage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JsonChatHistoryMessage::class.java),
      emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = "GeneratedJsonAdapter(ResponseChatHistory)"

  override fun fromJson(reader: JsonReader): ResponseChatHistory {
    // Each slot starts as null so that, after the loop, an absent key can be told apart from one
    // that was read.
    var status: Boolean? = null
    var data_: List<JsonChatHistoryMessage>? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value; an explicit null fails at once, naming both
        // the property and the JSON key.
        0 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> data_ = listOfJsonChatHistoryMessageAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseChatHistory(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseChatHistory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.name("data")
    listOfJsonChatHistoryMessageAdapter.toJson(writer, value_.data)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
