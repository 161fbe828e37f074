/*
 * Converts JsonToken to and from a JSON object keyed user_id, token and expires_at. Writing emits
 * the keys in that order. Reading matches keys in any order and skips unknown ones. token and
 * expires_at must be present and non-null, while user_id may be missing or null. Each parsed value
 * is held in a local variable until endObject, then passed to the constructor.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class JsonTokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JsonToken>() {
  /**
   * Positions 0, 1 and 2 are the branch numbers used in fromJson. Reordering this list without
   * changing the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "token",
      "expires_at")

  /**
   * The boxed Long type lets a JSON null become a null user_id instead of failing, unlike the
   * primitive adapter used for expires_at.
   */
  private val userIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "user_id")

  private val tokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val expiresAtAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "expires_at")

  override fun toJson(writer: JsonWriter, value: JsonToken?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    userIdAdapter.toJson(writer, value.user_id)
    writer.name("token")
    tokenAdapter.toJson(writer, value.token)
    writer.name("expires_at")
    expiresAtAdapter.toJson(writer, value.expires_at)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): JsonToken {
    var userId: Long? = null
    var token: String? = null
    var expiresAt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so a user_id that is missing or null leaves userId as null,
        // and the constructor accepts that.
        0 -> userId = userIdAdapter.fromJson(reader)
        1 -> token = tokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        2 -> expiresAt = expiresAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expires_at",
            "expires_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"token":"a","expires_at":0} gives user_id null. Leaving out expires_at throws
    // a JsonDataException that names the key.
    return JsonToken(
        user_id = userId,
        token = token ?: throw Util.missingProperty("token", "token", reader),
        expires_at = expiresAt ?: throw Util.missingProperty("expires_at", "expires_at", reader)
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(JsonToken)"
}
