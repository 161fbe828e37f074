/*
 * Converts RequestEditProfileName to and from a JSON object with the single key profile_name.
 * fromJson skips extra keys and keeps the last profile_name if the key appears twice. It throws
 * when the value is null or the key never appears. toJson writes the one key through a string
 * adapter taken from Moshi.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RequestEditProfileNameJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestEditProfileName>() {
  private val options: JsonReader.Options = JsonReader.Options.of("profile_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "profile_name")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("RequestEditProfileName").append(')')
  }

  public override fun fromJson(reader: JsonReader): RequestEditProfileName {
    // Stays null until the key is seen, which is how an absent key is told apart from a present
    // one once the loop ends.
    var profileName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> profileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile_name",
            "profile_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestEditProfileName(
        profile_name = profileName ?: throw Util.missingProperty("profile_name", "profile_name",
            reader)
    )
  }

  /**
   * A null value is refused rather than written as JSON null; a caller that needs null output must
   * wrap the adapter in nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: RequestEditProfileName?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profile_name")
    stringAdapter.toJson(writer, value.profile_name)
    writer.endObject()
  }
}
