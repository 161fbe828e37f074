/*
 * Reads and writes ResponsePageOfCategories with Moshi. Field adapters are obtained from Moshi at
 * construction. fromJson scans the object's keys and sends each known value to its adapter; the
 * nested data object goes to the adapter Moshi returns for ResponsePageOfCategories.Data. The
 * result is built only after endObject, once all four fields are known. toJson writes the keys in
 * one fixed order.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponsePageOfCategoriesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponsePageOfCategories>() {
    /**
     * selectName yields the index in this list: status 0, data 1, message 2, next_page 3. The when
     * branches depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("status", "data", "message", "next_page")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

    /**
     * The nested Data object, including its optional banners list, is decoded by this adapter, so
     * its defaulting rules apply inside data and not at this level.
     */
    private val dataAdapter: JsonAdapter<ResponsePageOfCategories.Data> =
        moshi.adapter(ResponsePageOfCategories.Data::class.java, emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Int::class.javaPrimitiveType asks Moshi for the primitive int adapter, so a fractional value
     * such as 2.5 fails to read.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "next_page")

    override fun toString(): String = "GeneratedJsonAdapter(ResponsePageOfCategories)"

    override fun fromJson(reader: JsonReader): ResponsePageOfCategories {
        return reader.run {
            beginObject()
            var status: Boolean? = null
            var data: ResponsePageOfCategories.Data? = null
            var message: String? = null
            // next_page stays null until its key is read; unlike Data.banners it has no default,
            // so it must be present.
            var nextPage: Int? = null
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> status = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "status",
                        "status",
                        this,
                    )

                    1 -> data = dataAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        this,
                    )

                    2 -> message = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        this,
                    )

                    3 -> nextPage = intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "next_page",
                        "next_page",
                        this,
                    )

                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // Skipping both the name and its value keeps the reader positioned at the
                        // next key, so unexpected extra fields are tolerated.
                        skipValue()
                    }
                }
            }
            endObject()
            // For {"status":true,"data":{...},"message":"ok"} without next_page, the loop
            // completes but construction throws a missing-property error for next_page.
            ResponsePageOfCategories(
                status = status ?: throw Util.missingProperty("status", "status", this),
                data = data ?: throw Util.missingProperty("data_", "data", this),
                message = message ?: throw Util.missingProperty("message", "message", this),
                next_page = nextPage ?: throw Util.missingProperty("next_page", "next_page", this),
            )
        }
    }

    /**
     * Every field is written, including next_page, so a read followed by a write reproduces all
     * four keys.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ResponsePageOfCategories?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            this.name("status")
            booleanAdapter.toJson(this, value.status)
            this.name("data")
            dataAdapter.toJson(this, value.data)
            this.name("message")
            stringAdapter.toJson(this, value.message)
            this.name("next_page")
            intAdapter.toJson(this, value.next_page)
            endObject()
        }
    }
}
