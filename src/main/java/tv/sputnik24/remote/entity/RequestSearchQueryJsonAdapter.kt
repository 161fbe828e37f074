/*
 * Converts RequestSearchQuery to and from a JSON object with the single key query. fromJson reads
 * the object in one pass, skipping unrelated keys. It builds the result only after endObject and
 * throws when query was null or absent. toJson emits the key through a Moshi string adapter and
 * throws on a null value.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RequestSearchQueryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestSearchQuery>() {
  private val options: JsonReader.Options = JsonReader.Options.of("query")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RequestSearchQuery").append(')')
  }

  public override fun fromJson(reader: JsonReader): RequestSearchQuery {
    var query: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Any string value passes this check; only a JSON null is refused.
        0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestSearchQuery(
        query = query ?: throw Util.missingProperty("query", "query", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RequestSearchQuery?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value.query)
    writer.endObject()
  }
}
