/*
 * Converts ResponseGetSubscriptions to and from a JSON object with the keys status, data and
 * message. Field adapters are obtained from Moshi once, and both directions delegate each value to
 * them. fromJson reads keys in any order into nullable locals, skips names outside the options
 * table and checks that all three were present only after the object ends. Nulls and missing keys
 * both throw. toJson writes the keys in fixed order and refuses a null value.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseGetSubscriptionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseGetSubscriptions>() {
  /**
   * The order here fixes the indices 0, 1 and 2 used by the when branches below; changing one
   * means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "data", "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  private val listOfJsonGetSubscriptionsAdapter: JsonAdapter<List<JsonGetSubscriptions>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JsonGetSubscriptions::class.java),
      emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = "GeneratedJsonAdapter(ResponseGetSubscriptions)"

  override fun fromJson(reader: JsonReader): ResponseGetSubscriptions {
    var status: Boolean? = null
    var data_: List<JsonGetSubscriptions>? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        // An empty JSON array is accepted and gives an empty list; only null is rejected.
        1 -> data_ = listOfJsonGetSubscriptionsAdapter.fromJson(reader) ?:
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
    // Reaching this point requires all three keys to have been seen; an empty object {} fails
    // first on status.
    return ResponseGetSubscriptions(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseGetSubscriptions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.name("data")
    listOfJsonGetSubscriptionsAdapter.toJson(writer, value_.data)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
