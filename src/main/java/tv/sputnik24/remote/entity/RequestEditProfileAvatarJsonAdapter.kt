/*
 * Converts RequestEditProfileAvatar to and from a JSON object with the single key
 * profile_avatar_id. The value is read and written through a primitive Long adapter, so it must be
 * a JSON number that fits a long. Unknown keys are skipped, and the id must appear exactly once or
 * later values overwrite earlier ones.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class RequestEditProfileAvatarJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestEditProfileAvatar>() {
  private val options: JsonReader.Options = JsonReader.Options.of("profile_avatar_id")

  /**
   * The primitive Long adapter rejects JSON null. Only integral numbers that fit a long are read
   * successfully.
   */
  private val profileAvatarIdAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "profile_avatar_id")

  override fun toJson(writer: JsonWriter, value: RequestEditProfileAvatar?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profile_avatar_id")
    profileAvatarIdAdapter.toJson(writer, value.profile_avatar_id)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RequestEditProfileAvatar {
    var profileAvatarId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null here fails immediately, so an avatar id can never reach the constructor as null.
        0 -> profileAvatarId = profileAvatarIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("profile_avatar_id", "profile_avatar_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an empty object {} throws here, naming profile_avatar_id.
    return RequestEditProfileAvatar(
        profile_avatar_id = profileAvatarId ?: throw Util.missingProperty("profile_avatar_id",
            "profile_avatar_id", reader)
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(RequestEditProfileAvatar)"
}
