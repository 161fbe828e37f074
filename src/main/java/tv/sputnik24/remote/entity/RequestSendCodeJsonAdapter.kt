/*
 * Converts RequestSendCode to and from a JSON object with the required string keys phone and
 * current_code, and both properties share one string adapter from Moshi. Reading gathers the two
 * keys, in any order, into nullable locals and skips any others. It throws on a JSON null or,
 * after the object closes, on a key that never appeared, checking phone first. Writing always
 * emits phone before current_code.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RequestSendCodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestSendCode>() {
  /**
   * selectName maps phone to 0 and current_code to 1; names are matched exactly, so a key with any
   * other spelling or case falls to -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "current_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RequestSendCode").append(')')
  }

  public override fun fromJson(reader: JsonReader): RequestSendCode {
    var phone: String? = null
    var currentCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        1 -> currentCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current_code", "current_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestSendCode(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        current_code = currentCode ?: throw Util.missingProperty("current_code", "current_code",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RequestSendCode?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("current_code")
    stringAdapter.toJson(writer, value.current_code)
    writer.endObject()
  }
}
