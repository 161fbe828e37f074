/*
 * Converts JsonGetSubscriptions to and from a JSON object with Moshi. fromJson scans the keys once
 * and routes each value by its options index to one of four delegate adapters, one per value type.
 * It builds the object only after every key except expiration_date has been seen. toJson writes
 * the nine keys in the same fixed order, reusing the same delegates.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class JsonGetSubscriptionsJsonAdapter(moshi: Moshi) : JsonAdapter<JsonGetSubscriptions>() {
    /**
     * This order defines the indexes 0 to 8 that selectName returns and that the when branches in
     * fromJson depend on; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "price", "trial",
        "description", "advantages", "user_active", "repeat_payment", "expiration_date")

    /**
     * Shared by id and price, both non-null Long.
     */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),  "id")

    /**
     * Shared by name, description and advantages.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),  "name")

    /**
     * Shared by trial, user_active and repeat_payment.
     */
    private val trialAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(),  "trial")

    private val expirationDateAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "expiration_date")

    override fun toString(): String = "GeneratedJsonAdapter(JsonGetSubscriptions)"

    override fun fromJson(reader: JsonReader): JsonGetSubscriptions {
        // Each local stays null until its key is read; a null left after the loop means a required
        // key was absent.
        var id: Long? = null
        var name: String? = null
        var price: Long? = null
        var trial: Boolean? = null
        var description: String? = null
        var advantages: String? = null
        var userActive: Boolean? = null
        var repeatPayment: Boolean? = null
        var expirationDate: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // JSON null under a required key throws unexpectedNull at once; if a key appears
                // twice, the later value is kept.
                0 -> id = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> name = this.nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader)
                2 -> price = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
                    reader)
                3 -> trial = this.trialAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trial", "trial",
                    reader)
                4 -> description = this.nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "description", reader)
                5 -> advantages = this.nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("advantages",
                    "advantages", reader)
                6 -> userActive = this.trialAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_active",
                    "user_active", reader)
                7 -> repeatPayment = this.trialAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "repeat_payment", "repeat_payment", reader)
                // expiration_date accepts JSON null and may be missing; in either case it stays
                // null.
                8 -> expirationDate = this.expirationDateAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required checks run in argument order, so when several keys are missing the error names
        // the first one, id before name and so on.
        return JsonGetSubscriptions(id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader), price = price ?:
                throw Util.missingProperty("price", "price", reader), trial = trial ?: throw Util.missingProperty("trial",
                "trial", reader), description = description ?: throw Util.missingProperty("description",
                "description", reader), advantages = advantages ?: throw Util.missingProperty("advantages",
                "advantages", reader), user_active = userActive ?: throw Util.missingProperty("user_active",
                "user_active", reader), repeat_payment = repeatPayment ?: throw Util.missingProperty("repeat_payment",
                "repeat_payment", reader), expiration_date = expirationDate)
    }

    override fun toJson(writer: JsonWriter, value_: JsonGetSubscriptions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nameAdapter.toJson(writer, value_.name)
        writer.name("price")
        this.idAdapter.toJson(writer, value_.price)
        writer.name("trial")
        this.trialAdapter.toJson(writer, value_.trial)
        writer.name("description")
        this.nameAdapter.toJson(writer, value_.description)
        writer.name("advantages")
        this.nameAdapter.toJson(writer, value_.advantages)
        writer.name("user_active")
        this.trialAdapter.toJson(writer, value_.user_active)
        writer.name("repeat_payment")
        this.trialAdapter.toJson(writer, value_.repeat_payment)
        writer.name("expiration_date")
        this.expirationDateAdapter.toJson(writer, value_.expiration_date)
        writer.endObject()
    }
}
