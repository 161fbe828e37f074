/*
 * Converts RequestEditProfilePassword to and from a JSON object with three required string keys:
 * current_password, new_password and new_password_confirmation. One string adapter from Moshi
 * handles all three. fromJson fills three nullable locals in whatever order the keys arrive and
 * skips unknown keys. It checks the locals only after the object closes, in declaration order, so
 * the first absent key in that order is the one reported. toJson writes the keys in that same
 * fixed order.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RequestEditProfilePasswordJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestEditProfilePassword>() {
  /**
   * Positions 0, 1 and 2 must stay in step with the when branches in fromJson; reordering one
   * without the other would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_password", "new_password",
      "new_password_confirmation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "current_password")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("RequestEditProfilePassword").append(')')
  }

  public override fun fromJson(reader: JsonReader): RequestEditProfilePassword {
    var currentPassword: String? = null
    var newPassword: String? = null
    var newPasswordConfirmation: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch throws on an explicit JSON null, so a key that is present but null fails
        // with a different error from one that is absent.
        0 -> currentPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current_password", "current_password", reader)
        1 -> newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("new_password", "new_password", reader)
        2 -> newPasswordConfirmation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("new_password_confirmation", "new_password_confirmation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestEditProfilePassword(
        current_password = currentPassword ?: throw Util.missingProperty("current_password",
            "current_password", reader),
        new_password = newPassword ?: throw Util.missingProperty("new_password", "new_password",
            reader),
        new_password_confirmation = newPasswordConfirmation ?:
            throw Util.missingProperty("new_password_confirmation", "new_password_confirmation",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RequestEditProfilePassword?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_password")
    stringAdapter.toJson(writer, value.current_password)
    writer.name("new_password")
    stringAdapter.toJson(writer, value.new_password)
    writer.name("new_password_confirmation")
    stringAdapter.toJson(writer, value.new_password_confirmation)
    writer.endObject()
  }
}
