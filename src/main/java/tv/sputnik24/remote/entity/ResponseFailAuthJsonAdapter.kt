/*
 * Reads and writes ResponseFailAuth as a JSON object with the keys status, data and message. Here
 * data is an object whose values are arrays of strings, read through a nested map-of-lists
 * adapter. fromJson fills nullable locals in any key order, skips unknown keys and builds the
 * result once the object closes. A null or missing field throws instead of taking a default.
 * toJson rejects a null value and writes the three keys in order.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseFailAuthJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseFailAuth>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "data", "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * The inner newParameterizedType builds List<String>, and the outer one uses it as the map's
   * value type, so Moshi keeps both type arguments at runtime.
   */
  private val mapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = "GeneratedJsonAdapter(ResponseFailAuth)"

  override fun fromJson(reader: JsonReader): ResponseFailAuth {
    var status: Boolean? = null
    var data_: Map<String, List<String>>? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        1 -> data_ = mapOfStringListOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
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
    // For example {"status":false,"data":{"email":["x"]},"message":"m"} yields a map with one key
    // holding one string; leaving out message would throw here.
    return ResponseFailAuth(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseFailAuth?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.name("data")
    mapOfStringListOfStringAdapter.toJson(writer, value_.data)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
