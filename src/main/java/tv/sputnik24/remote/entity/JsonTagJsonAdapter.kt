/*
 * Converts JsonTag to and from a JSON object with the keys tag_id and tag_name. Writing emits both
 * keys in that fixed order. Reading accepts the keys in any order and skips any other keys. It
 * builds the tag only after the object closes. The options table and the two field adapters are
 * created once per adapter instance and reused by every call.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class JsonTagJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JsonTag>() {
  /**
   * The list order must match the when branches in fromJson, where tag_id is 0 and tag_name is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tag_id", "tag_name")

  private val tagIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "tag_id")

  private val tagNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tag_name")

  override fun toJson(writer: JsonWriter, value: JsonTag?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tag_id")
    tagIdAdapter.toJson(writer, value.tag_id)
    writer.name("tag_name")
    tagNameAdapter.toJson(writer, value.tag_name)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): JsonTag {
    var tagId: Long? = null
    var tagName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one, so the last occurrence wins.
      // A JSON null for either key fails at this step.
      when (reader.selectName(options)) {
        0 -> tagId = tagIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag_id", "tag_id",
            reader)
        1 -> tagName = tagNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag_name",
            "tag_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is caught only here, once the whole object has been read. For example,
    // {"tag_id":5} throws for tag_name.
    return JsonTag(
        tag_id = tagId ?: throw Util.missingProperty("tag_id", "tag_id", reader),
        tag_name = tagName ?: throw Util.missingProperty("tag_name", "tag_name", reader)
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(JsonTag)"
}
