/*
 * Reads and writes JsonOderId as a JSON object holding one required order_id number, skipping any
 * other keys on read.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class JsonOderIdJsonAdapter(moshi: Moshi) : JsonAdapter<JsonOderId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order_id")

  private val orderIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "order_id")

  override fun toString(): String = "GeneratedJsonAdapter(JsonOderId)"

  override fun fromJson(reader: JsonReader): JsonOderId {
    var order_id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for order_id throws unexpectedNull here, while a missing key is reported
        // after endObject by missingProperty.
        0 -> order_id = this.orderIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order_id",
            "order_id", reader)
      }
    }
    reader.endObject()
    return JsonOderId(order_id = order_id ?: throw Util.missingProperty("order_id", "order_id", reader))
  }

  /**
   * Writes exactly one key, so reading an object and writing it back drops any extra keys the
   * input had.
   */
  override fun toJson(writer: JsonWriter, value_: JsonOderId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_id")
    this.orderIdAdapter.toJson(writer, value_.order_id)
    writer.endObject()
  }
}
