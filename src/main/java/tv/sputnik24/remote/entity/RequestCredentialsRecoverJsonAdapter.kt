/*
 * Converts RequestCredentialsRecover to and from a JSON object with the single key email. Writing
 * emits only email. Reading ignores every other key and requires email to be present and non-null.
 * The adapter holds no mutable state, so each call works only on its own reader or writer.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class RequestCredentialsRecoverJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestCredentialsRecover>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val emailAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toJson(writer: JsonWriter, value: RequestCredentialsRecover?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    emailAdapter.toJson(writer, value.email)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RequestCredentialsRecover {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The last email value wins if the key repeats.
        0 -> email = emailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"name":"x"} skips name and then throws here because email was never found.
    return RequestCredentialsRecover(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(RequestCredentialsRecover)"
}
