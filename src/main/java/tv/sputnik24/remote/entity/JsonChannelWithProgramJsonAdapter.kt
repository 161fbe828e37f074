/*
 * Converts JsonChannelWithProgram to and from Moshi's streaming JSON, using the property names as
 * keys. Option positions 0 to 5 match both the when branches in fromJson and the constructor's
 * parameter order. No property declares a default, so fromJson needs no bitmask or reflective
 * constructor. It gathers values, then calls the constructor directly, failing for any absent
 * non-null property. Only order may be missing or null.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class JsonChannelWithProgramJsonAdapter(
    moshi: Moshi,
) : com.squareup.moshi.JsonAdapter<JsonChannelWithProgram>() {
    /**
     * selectName returns these positions, so the when branches in fromJson depend on this exact
     * order.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of(
            "channel_id",
            "channel_category_id",
            "display_name",
            "icon",
            "order",
            "programmes",
        )

    /**
     * Primitive long adapter shared by channel_id and channel_category_id.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val channelIdAdapter: com.squareup.moshi.JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.java, emptySet(), "channel_id")

    /**
     * Non-null string adapter shared by display_name and icon.
     */
    private val displayNameAdapter: com.squareup.moshi.JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "display_name")

    /**
     * Boxed Int so order may decode as null.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val orderAdapter: com.squareup.moshi.JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "order")

    /**
     * Runtime List<JsonProgram> type; each element is decoded by the adapter Moshi resolves for
     * JsonProgram.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val programmesAdapter: com.squareup.moshi.JsonAdapter<List<JsonProgram>> =
        moshi.adapter<List<JsonProgram>>(
            Types.newParameterizedType(List::class.java, JsonProgram::class.java),
            emptySet(),
            "programmes",
        )

    /**
     * Emits all six keys in constructor order with the same adapters used for reading. A null
     * order is written or dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value: JsonChannelWithProgram?,
    ): Unit {
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("channel_id")
        channelIdAdapter.toJson(writer, value.channel_id)
        writer.name("channel_category_id")
        channelIdAdapter.toJson(writer, value.channel_category_id)
        writer.name("display_name")
        displayNameAdapter.toJson(writer, value.display_name)
        writer.name("icon")
        displayNameAdapter.toJson(writer, value.icon)
        writer.name("order")
        orderAdapter.toJson(writer, value.order)
        writer.name("programmes")
        programmesAdapter.toJson(writer, value.programmes)
        writer.endObject()
    }

    /**
     * Reads the object in a single pass. Unknown keys are skipped and repeated keys keep the last
     * value. A JSON null for any property other than order fails immediately with unexpectedNull.
     */
    override fun fromJson(reader: com.squareup.moshi.JsonReader): JsonChannelWithProgram {
        var channelId: Long? = null
        var categoryId: Long? = null
        var displayName: String? = null
        var icon: String? = null
        var order: Int? = null
        var programmes: List<JsonProgram>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both name and value, nested content included, keeps the reader
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    channelId =
                        channelIdAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util
                                .unexpectedNull(
                                    "channel_id", "channel_id",
                                    reader,
                                )
                1 ->
                    categoryId =
                        channelIdAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util
                                .unexpectedNull(
                                    "channel_category_id",
                                    "channel_category_id",
                                    reader,
                                )
                2 ->
                    displayName =
                        displayNameAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util
                                .unexpectedNull(
                                    "display_name", "display_name",
                                    reader,
                                )
                3 ->
                    icon =
                        displayNameAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util
                                .unexpectedNull("icon", "icon", reader)
                // order is the only property accepted as null or absent; either way it stays null.
                4 -> order = orderAdapter.fromJson(reader)
                // An empty array is accepted and yields an empty list; only null is rejected.
                5 ->
                    programmes =
                        programmesAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util
                                .unexpectedNull(
                                    "programmes",
                                    "programmes",
                                    reader,
                                )
            }
        }
        reader.endObject()
        // Required values are checked in parameter order. With both channel_id and icon missing,
        // for example, the error names channel_id.
        return JsonChannelWithProgram(
            channelId
                ?: throw com.squareup.moshi.internal.Util
                    .missingProperty("channel_id", "channel_id", reader),
            categoryId
                ?: throw com.squareup.moshi.internal.Util
                    .missingProperty("channel_category_id", "channel_category_id", reader),
            displayName
                ?: throw com.squareup.moshi.internal.Util
                    .missingProperty("display_name", "display_name", reader),
            icon
                ?: throw com.squareup.moshi.internal.Util
                    .missingProperty("icon", "icon", reader),
            order,
            programmes
                ?: throw com.squareup.moshi.internal.Util
                    .missingProperty("programmes", "programmes", reader),
        )
    }

    /**
     * Returns a fixed label naming the adapted class.
     */
    override fun toString(): String = "GeneratedJsonAdapter(JsonChannelWithProgram)"
}
