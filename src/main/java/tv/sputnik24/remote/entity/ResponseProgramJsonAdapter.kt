/*
 * Converts between ResponseProgram and a JSON object with the keys status, data, message and
 * next_page. The constructor asks Moshi for one adapter per field, and every later call reuses
 * them. fromJson matches each key against options by index and hands its value to the matching
 * field adapter. It builds the object only after endObject, and only if all four keys were seen.
 * toJson writes the four keys back in a fixed order.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseProgramJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseProgram>() {
  /**
   * Indexes 0 to 3 here are the branch numbers in fromJson, so reordering these names without also
   * reordering the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "data", "message",
      "next_page")

  private val statusAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  /**
   * Built from a parameterized List type, so each array element is read by the
   * JsonChannelWithProgram adapter that Moshi resolves here.
   */
  private val dataAdapter: JsonAdapter<List<JsonChannelWithProgram>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JsonChannelWithProgram::class.java),
      emptySet(), "data")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val nextPageAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "next_page")

  override fun toString(): String = "GeneratedJsonAdapter(ResponseProgram)"

  override fun fromJson(reader: JsonReader): ResponseProgram {
    var status: Boolean? = null
    var data_: List<JsonChannelWithProgram>? = null
    var message: String? = null
    var nextPage: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options, so in {"status":true,"extra":1,...} the
      // extra key is skipped. A repeated known key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        2 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        3 -> nextPage = nextPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("next_page",
            "next_page", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after the whole object is read, so a missing key such as next_page
    // fails here with a missing-property error.
    return ResponseProgram(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        nextPage = nextPage ?: throw Util.missingProperty("next_page", "next_page", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ResponseProgram?) {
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
    writer.name("next_page")
    nextPageAdapter.toJson(writer, value.nextPage)
    writer.endObject()
  }
}
