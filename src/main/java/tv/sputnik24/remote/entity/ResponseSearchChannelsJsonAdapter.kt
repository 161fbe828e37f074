/*
 * Maps ResponseSearchChannels to and from a JSON object with status, data and message keys, where
 * data is an array of JsonChannel. The three field adapters are fetched from Moshi once, at
 * construction. fromJson fills nullable locals in whatever key order the JSON uses and builds the
 * result only after the object closes. toJson always emits status, data and message in that order.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseSearchChannelsJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseSearchChannels>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "data", "message")

  private val statusAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  /**
   * Because this List<JsonChannel> adapter is resolved in the constructor, any lookup failure
   * shows up when this adapter is built rather than during a parse.
   */
  private val dataAdapter: JsonAdapter<List<JsonChannel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JsonChannel::class.java),
      emptySet(), "data")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = "GeneratedJsonAdapter(ResponseSearchChannels)"

  override fun fromJson(reader: JsonReader): ResponseSearchChannels {
    var status: Boolean? = null
    var data_: List<JsonChannel>? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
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
    // An empty array is accepted for data; only an absent or null key fails, so
    // {"status":false,"data":[],"message":"none"} still builds a result.
    reader.endObject()
    return ResponseSearchChannels(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ResponseSearchChannels?) {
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
