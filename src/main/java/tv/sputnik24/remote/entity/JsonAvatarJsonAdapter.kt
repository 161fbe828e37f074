/*
 * Moshi adapter that reads and writes JsonAvatar as a JSON object with the keys id and src.
 * fromJson collects each known key into a nullable local and skips unknown keys. It builds the
 * object only after the whole JSON object has been consumed. toJson writes the two keys in a fixed
 * order.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class JsonAvatarJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JsonAvatar>() {
  /**
   * selectName returns the index of the key in this list, so 0 means id and 1 means src in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "src")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "src")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("JsonAvatar").append(')') }

  override fun fromJson(reader: JsonReader): JsonAvatar {
    var id: Long? = null
    var src: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null fails here, while a key that never appears fails
        // later with missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> src = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("src", "src", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JsonAvatar(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        src = src ?: throw Util.missingProperty("src", "src", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: JsonAvatar?) {
    // A null avatar is refused instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("src")
    stringAdapter.toJson(writer, value.src)
    writer.endObject()
  }
}
