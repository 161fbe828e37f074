/*
 * Converts RequestGetChatHistory to and from a JSON object whose one key, created, holds a number
 * read and written through a Long adapter from Moshi. Unknown keys are skipped, and a repeated
 * created keeps the last value. A missing key throws once the object has been closed.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RequestGetChatHistoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestGetChatHistory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("created")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "created")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RequestGetChatHistory").append(')')
  }

  public override fun fromJson(reader: JsonReader): RequestGetChatHistory {
    // Unlike the property, this local is nullable, so that a key never seen can be detected after
    // the loop.
    var created: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> created = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestGetChatHistory(
        created = created ?: throw Util.missingProperty("created", "created", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RequestGetChatHistory?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created")
    longAdapter.toJson(writer, value.created)
    writer.endObject()
  }
}
