/*
 * Reads and writes ResponseSwitchSubscription as a JSON object with status, message and a nested
 * data object handled by the JsonSwitchSubscription adapter. Moshi supplies the field adapters
 * once, at construction. fromJson matches keys through options in any order and fails on a null or
 * absent field. toJson always writes status, data and message.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseSwitchSubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseSwitchSubscription>()
    {
  /**
   * Positions 0, 1 and 2 tie these names to the when branches in fromJson, so adding a key needs a
   * new branch with the matching index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "data", "message")

  private val statusAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  private val dataAdapter: JsonAdapter<JsonSwitchSubscription> =
      moshi.adapter(JsonSwitchSubscription::class.java, emptySet(), "data")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = "GeneratedJsonAdapter(ResponseSwitchSubscription)"

  override fun fromJson(reader: JsonReader): ResponseSwitchSubscription {
    var status: Boolean? = null
    var data_: JsonSwitchSubscription? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys arriving as message, status, data run branches 2, 0 and then 1, so key order in the
      // JSON does not matter.
      when (reader.selectName(options)) {
        0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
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
    return ResponseSwitchSubscription(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ResponseSwitchSubscription?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always has all three keys, since every field is non-null; data is passed whole to
    // the nested adapter.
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
