/*
 * Converts RequestChannelIsFavorite to and from a JSON object with the keys chanel_id and
 * chanel_isFavorite. The keys match the property names exactly, including the single-n spelling.
 * JSON that uses other spellings is skipped as unknown and then fails as missing. Both values use
 * primitive adapters and are required when reading. Writing always emits both keys in declaration
 * order.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class RequestChannelIsFavoriteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestChannelIsFavorite>() {
  /**
   * Index 0 is chanel_id and index 1 is chanel_isFavorite. The branches in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chanel_id",
      "chanel_isFavorite")

  private val chanelIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "chanel_id")

  /**
   * The primitive Boolean adapter reads only JSON true or false; a JSON null does not map to
   * either value.
   */
  private val chanelIsFavoriteAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "chanel_isFavorite")

  override fun toJson(writer: JsonWriter, value: RequestChannelIsFavorite?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chanel_id")
    chanelIdAdapter.toJson(writer, value.chanel_id)
    writer.name("chanel_isFavorite")
    chanelIsFavoriteAdapter.toJson(writer, value.chanel_isFavorite)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RequestChannelIsFavorite {
    var chanelId: Long? = null
    var chanelIsFavorite: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> chanelId = chanelIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chanel_id",
            "chanel_id", reader)
        // A JSON null fails at this step instead of defaulting to false.
        1 -> chanelIsFavorite = chanelIsFavoriteAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("chanel_isFavorite", "chanel_isFavorite", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"chanel_id":7} passes the loop but throws here because chanel_isFavorite was
    // never set.
    return RequestChannelIsFavorite(
        chanel_id = chanelId ?: throw Util.missingProperty("chanel_id", "chanel_id", reader),
        chanel_isFavorite = chanelIsFavorite ?: throw Util.missingProperty("chanel_isFavorite",
            "chanel_isFavorite", reader)
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(RequestChannelIsFavorite)"
}
