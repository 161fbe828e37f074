/*
 * Converts RequestEditProfileFavorites to and from a JSON object whose single key, tags_ids, holds
 * an array of numbers. Reading hands the array to a list adapter obtained from Moshi and skips
 * unknown keys. It fails if tags_ids is absent or null. Writing emits only that one key.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RequestEditProfileFavoritesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestEditProfileFavorites>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tags_ids")

  /**
   * The element type is the boxed java.lang.Long because a Kotlin List<Long> holds boxed values;
   * the parameterized type lets Moshi supply a list adapter.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, java.lang.Long::class.java),
      emptySet(), "tags_ids")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RequestEditProfileFavorites").append(')')
  }

  public override fun fromJson(reader: JsonReader): RequestEditProfileFavorites {
    var tagsIds: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only a null array is rejected here; an empty array passes and yields an empty list.
        0 -> tagsIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags_ids",
            "tags_ids", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestEditProfileFavorites(
        tags_ids = tagsIds ?: throw Util.missingProperty("tags_ids", "tags_ids", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RequestEditProfileFavorites?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tags_ids")
    listOfLongAdapter.toJson(writer, value.tags_ids)
    writer.endObject()
  }
}
