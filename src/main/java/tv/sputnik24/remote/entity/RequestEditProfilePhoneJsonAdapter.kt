/*
 * Converts RequestEditProfilePhone to and from a JSON object holding only the phone key. Reading
 * requires a JSON object, skips any other keys along with their values, and throws if phone is
 * null or never present. Writing refuses a null value and otherwise emits the object with that one
 * key.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RequestEditProfilePhoneJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestEditProfilePhone>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RequestEditProfilePhone").append(')')
  }

  public override fun fromJson(reader: JsonReader): RequestEditProfilePhone {
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so that the reader is positioned at the next name again
          // before hasNext and selectName run.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestEditProfilePhone(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RequestEditProfilePhone?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.endObject()
  }
}
