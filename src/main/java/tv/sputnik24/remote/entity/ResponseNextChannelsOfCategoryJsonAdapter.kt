/*
 * Converts between JSON objects and ResponseNextChannelsOfCategory with Moshi. The constructor
 * asks the Moshi instance for one adapter per field type. fromJson walks the object's keys and
 * matches each one against a fixed key list. It hands each value to the matching adapter, keeps
 * the result in a local, and builds the value only once the object is closed. toJson writes the
 * four keys back in a fixed order through the same adapters.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseNextChannelsOfCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseNextChannelsOfCategory>() {
    /**
     * Key order here fixes the indexes selectName returns: status is 0, data 1, message 2,
     * next_page 3. Reordering this list without the when branches would route values to the wrong
     * adapter.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("status", "data", "message", "next_page")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

    /**
     * Built with Types.newParameterizedType so Moshi resolves an adapter for a List of JsonChannel
     * rather than a raw List, which would lose the element type.
     */
    private val channelsAdapter: JsonAdapter<List<JsonChannel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                JsonChannel::class.java,
            ),
            emptySet(),
            "data",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "next_page")

    override fun toString(): String = "GeneratedJsonAdapter(ResponseNextChannelsOfCategory)"

    override fun fromJson(reader: JsonReader): ResponseNextChannelsOfCategory {
        return reader.run {
            beginObject()
            // Locals start null so a key absent from the JSON can be told apart from one that is
            // present; a repeated key simply overwrites the earlier value.
            var status: Boolean? = null
            var data: List<JsonChannel>? = null
            var message: String? = null
            var nextPage: Int? = null
            while (hasNext()) {
                when (selectName(options)) {
                    // An explicit JSON null is rejected here rather than treated as missing, so
                    // {"status": null} fails at once with the key named.
                    0 -> status = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "status",
                        "status",
                        this,
                    )

                    1 ->
                        data = channelsAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "data_",
                            "data",
                            this,
                        )

                    2 ->
                        message = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "message",
                            "message",
                            this,
                        )

                    3 ->
                        nextPage = intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "next_page",
                            "next_page",
                            this,
                        )

                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // Keys outside the four known ones, such as an extra "total", are consumed
                        // together with their value so the loop stays aligned on the next key.
                        skipValue()
                    }
                }
            }
            endObject()
            // Each field is required: any key never seen in the object throws a missing-property
            // error naming it, so an object without next_page is rejected even when everything
            // else is present.
            ResponseNextChannelsOfCategory(
                status = status ?: throw Util.missingProperty("status", "status", this),
                data = data ?: throw Util.missingProperty("data_", "data", this),
                message = message ?: throw Util.missingProperty("message", "message", this),
                next_page = nextPage ?: throw Util.missingProperty("next_page", "next_page", this),
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ResponseNextChannelsOfCategory?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            this.name("status")
            booleanAdapter.toJson(this, value.status)
            this.name("data")
            channelsAdapter.toJson(this, value.data)
            this.name("message")
            stringAdapter.toJson(this, value.message)
            this.name("next_page")
            intAdapter.toJson(this, value.next_page)
            endObject()
        }
    }
}
