/*
 * Reads and writes JsonCheckSubscription with Moshi; result is required and the other four values
 * may be absent. fromJson records in a bit mask which optional keys appeared. When all four
 * appeared it calls the primary constructor. Otherwise it calls the synthetic defaults
 * constructor, found by reflection, which uses the mask to fill in the omitted values. toJson
 * always writes all five keys in options order.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class JsonCheckSubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<JsonCheckSubscription>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result", "created_at",
      "expiration_date", "validity", "repeat_payment")

  private val resultAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(),  "result")

  /**
   * This one adapter serves both created_at and expiration_date, since both are nullable Long.
   */
  private val createdAtAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "created_at")

  private val validityAdapter: JsonAdapter<Int?> = moshi.adapter(Integer::class.java, emptySet(),  "validity")

  private val repeatPaymentAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(),  "repeat_payment")

  /**
   * Holds the reflected defaults constructor after its first lookup so later reads reuse it;
   * volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<JsonCheckSubscription>? = null

  override fun toString(): String = "GeneratedJsonAdapter(JsonCheckSubscription)"

  override fun fromJson(reader: JsonReader): JsonCheckSubscription {
    var result: Boolean? = null
    var created_at: Long? = null
    var expiration_date: Long? = null
    var validity: Int? = null
    var repeat_payment: Boolean? = null
    // Each cleared bit marks an optional property that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> result = this.resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
            "result", reader)
        1 -> {
          created_at = this.createdAtAdapter.fromJson(reader)
          // 0xfffffffd clears bit 1. Bits 1 to 4 follow the constructor's parameter order from
          // created_at to repeat_payment, and bit 0, which belongs to result, is never cleared.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          expiration_date = this.createdAtAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          validity = this.validityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          repeat_payment = this.repeatPaymentAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // All optional properties present: no defaults needed
    if (mask0 == 0xffffffe1.toInt()) {
      return JsonCheckSubscription(
          result = result ?: throw Util.missingProperty("result", "result",
          reader),
          created_at = created_at,
          expiration_date = expiration_date,
          validity = validity,
          repeat_payment = repeat_payment
      )
    } else {
      // Use the synthetic defaults constructor so missing properties take their default values
      val localConstructorRef = this.constructorRef
          ?: JsonCheckSubscription::class.java.getDeclaredConstructor(java.lang.Boolean.TYPE,
          java.lang.Long::class.java, java.lang.Long::class.java, java.lang.Integer::class.java,
          java.lang.Boolean::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Set bits tell the constructor which parameters take their defaults. Example: if only
      // created_at and validity were read, mask0 is 0xfffffff5. Bits 2 and 4 stay set, so
      // expiration_date and repeat_payment get their null defaults and the values passed in those
      // slots are ignored. The trailing null fills the marker parameter.
      return localConstructorRef.newInstance(
          result ?: throw Util.missingProperty("result", "result", reader),
          created_at,
          expiration_date,
          validity,
          repeat_payment,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: JsonCheckSubscription?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    this.resultAdapter.toJson(writer, value_.result)
    writer.name("created_at")
    this.createdAtAdapter.toJson(writer, value_.created_at)
    writer.name("expiration_date")
    this.createdAtAdapter.toJson(writer, value_.expiration_date)
    writer.name("validity")
    this.validityAdapter.toJson(writer, value_.validity)
    writer.name("repeat_payment")
    this.repeatPaymentAdapter.toJson(writer, value_.repeat_payment)
    writer.endObject()
  }
}
