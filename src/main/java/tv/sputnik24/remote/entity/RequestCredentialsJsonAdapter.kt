/*
 * Converts RequestCredentials to and from a JSON object with the keys email and password. One
 * shared string adapter handles both fields. Reading accepts the keys in any order and skips
 * unknown keys. It fails if either key is null or missing. Writing emits email first, then
 * password.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class RequestCredentialsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestCredentials>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

  /**
   * Both fields are plain String with no qualifiers, so this single adapter serves email and
   * password. The trailing "email" argument is only a name label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toJson(writer: JsonWriter, value: RequestCredentials?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RequestCredentials {
    var email: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        // For example, {"email":"x","password":null} fails at this step, not at the constructor.
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object that contains only an email reaches this point and throws for password.
    return RequestCredentials(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(RequestCredentials)"
}
