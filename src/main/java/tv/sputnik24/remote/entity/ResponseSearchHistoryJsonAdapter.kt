/*
 * Serializes ResponseSearchHistory as a JSON object whose data key holds an array of plain
 * strings, alongside status and message. The field adapters come from the Moshi instance once.
 * fromJson consumes keys by their index in options and skips unknown ones. It throws for any field
 * that is null or never appears. toJson writes the same three keys back in a fixed order.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseSearchHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseSearchHistory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "data", "message")

  private val statusAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  /**
   * Elements go through Moshi's String adapter, so an object inside the data array makes parsing
   * fail.
   */
  private val dataAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "data")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = "GeneratedJsonAdapter(ResponseSearchHistory)"

  override fun fromJson(reader: JsonReader): ResponseSearchHistory {
    var status: Boolean? = null
    var data_: List<String>? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the status key appears twice, it is read again and the later value wins, since each
        // branch only reassigns the local.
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
    return ResponseSearchHistory(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  /**
   * A null value is refused with NullPointerException; wrapping the adapter in nullSafe() makes
   * Moshi write JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value: ResponseSearchHistory?) {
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
