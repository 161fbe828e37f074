/*
 * Converts ResponseChannelProgram to and from a JSON object keyed status, data and message. Moshi
 * supplies one adapter per field type when the class is built, and both directions hand each value
 * to those adapters. fromJson accepts the keys in any order and skips unknown ones. A JSON null or
 * a missing key for any field throws, so no field ever gets a default. toJson writes the three
 * keys back in a fixed order.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseChannelProgramJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseChannelProgram>() {
  /**
   * selectName returns the index of a name in this table, and that index is the number each when
   * branch in fromJson matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "data", "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * List<JsonProgram> loses its type argument at runtime, so the full type is rebuilt with
   * Types.newParameterizedType.
   */
  private val listOfJsonProgramAdapter: JsonAdapter<List<JsonProgram>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JsonProgram::class.java),
      emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = "GeneratedJsonAdapter(ResponseChannelProgram)"

  override fun fromJson(reader: JsonReader): ResponseChannelProgram {
    var status: Boolean? = null
    var data_: List<JsonProgram>? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        1 -> data_ = listOfJsonProgramAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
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
    // A key never seen leaves its variable null and fails here; for example
    // {"status":true,"data":[]} throws for message.
    return ResponseChannelProgram(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseChannelProgram?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.name("data")
    listOfJsonProgramAdapter.toJson(writer, value_.data)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
