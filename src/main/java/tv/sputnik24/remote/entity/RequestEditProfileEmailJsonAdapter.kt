/*
 * Converts RequestEditProfileEmail to and from a JSON object with the keys email and
 * current_password, using adapters looked up from the Moshi instance it is built with. fromJson
 * walks the object once and stores each known key in a nullable local, skipping all other keys. It
 * builds the result only after the closing brace, so an absent key can be reported. toJson writes
 * both keys in a fixed order through one shared string adapter.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RequestEditProfileEmailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestEditProfileEmail>() {
  /**
   * The option order matters: selectName returns 0 for email and 1 for current_password, and these
   * match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "current_password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RequestEditProfileEmail").append(')')
  }

  public override fun fromJson(reader: JsonReader): RequestEditProfileEmail {
    var email: String? = null
    var currentPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, while a JSON null throws here at once
        // rather than waiting for the missing-property check.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> currentPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current_password", "current_password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestEditProfileEmail(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        current_password = currentPassword ?: throw Util.missingProperty("current_password",
            "current_password", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RequestEditProfileEmail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("current_password")
    stringAdapter.toJson(writer, value.current_password)
    writer.endObject()
  }
}
