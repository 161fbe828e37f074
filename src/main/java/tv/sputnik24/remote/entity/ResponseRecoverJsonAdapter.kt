/*
 * Reads and writes ResponseRecover as a JSON object with a single message key, using one String
 * adapter looked up from Moshi at construction. Unknown keys are skipped on read. A null or absent
 * message fails instead of producing an object.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseRecoverJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseRecover>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = "GeneratedJsonAdapter(ResponseRecover)"

  override fun fromJson(reader: JsonReader): ResponseRecover {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResponseRecover(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  /**
   * A null ResponseRecover cannot be written directly; the message tells callers to wrap this
   * adapter with nullSafe(), which writes JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value: ResponseRecover?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
