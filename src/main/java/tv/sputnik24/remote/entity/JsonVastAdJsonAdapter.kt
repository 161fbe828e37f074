/*
 * Converts JsonVastAd to and from a JSON object with one required key, link. Writing emits only
 * that key. Reading skips any other keys and fails if link is null or never appears.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class JsonVastAdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JsonVastAd>() {
  private val options: JsonReader.Options = JsonReader.Options.of("link")

  private val linkAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "link")

  override fun toJson(writer: JsonWriter, value: JsonVastAd?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    linkAdapter.toJson(writer, value.link)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): JsonVastAd {
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated link key replaces the earlier value. For example, {"link":"a","link":"b"}
        // gives link b.
        0 -> link = linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with link still null and throws here.
    return JsonVastAd(
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(JsonVastAd)"
}
