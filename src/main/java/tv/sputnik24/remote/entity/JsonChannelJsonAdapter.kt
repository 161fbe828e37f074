/*
 * Converts JsonChannel to and from Moshi's streaming JSON, mapping each of the sixteen constructor
 * parameters to one key. The options table, the index branches in fromJson and JsonChannel's
 * parameter order must all line up: option i is read by branch i, and its default bit is bit i of
 * mask0. fromJson collects values into nullable locals and checks required ones after the object
 * closes. It then calls either the plain constructor or a reflective constructor that fills in
 * defaults, chosen by mask0. That reflective constructor is looked up once and cached in
 * constructorRef for later calls.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to resolve the per-type adapters below at construction time; it is
 * not kept as a field.
 */
class JsonChannelJsonAdapter(
    moshi: Moshi,
) : com.squareup.moshi.JsonAdapter<JsonChannel>() {
    /**
     * The positions in this list are the values selectName returns. Reordering it without
     * renumbering the when branches in fromJson would send values to the wrong locals.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of(
            "chanel_id",
            "chanel_name",
            "chanel_order",
            "chanel_category_id",
            "chanel_description",
            "chanel_logo",
            "chanel_program_now",
            "chanel_preview_image",
            "chanel_pg",
            "chanel_isPlus",
            "chanel_isFavorite",
            "chanel_source",
            "chanel_program",
            "chanel_tags",
            "slug",
            "permission",
        )

    /**
     * Shared by chanel_id and chanel_category_id and resolved for the primitive long type. The
     * final argument names only the first property that uses it.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val idAdapter: com.squareup.moshi.JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    /**
     * Non-null String adapter reused for name, chanel_logo and chanel_pg. A JSON null read through
     * it becomes an unexpectedNull error in fromJson.
     */
    private val nameAdapter: com.squareup.moshi.JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "name")

    /**
     * Uses the boxed Long type so that a JSON null can come back as null for the optional order.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val orderAdapter: com.squareup.moshi.JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "order")

    /**
     * Serves every nullable string property: chanel_description, chanel_program_now,
     * chanel_preview_image, chanel_source and slug.
     */
    private val descriptionAdapter: com.squareup.moshi.JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "chanel_description")

    /**
     * Boxed Boolean so chanel_isPlus can hold null; the non-null flags go through booleanAdapter
     * instead.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val isPlusAdapter: com.squareup.moshi.JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(),
            "chanel_isPlus",
        )

    /**
     * Shared by chanel_isFavorite, chanel_program and permission, all of which fromJson requires
     * to be present and non-null.
     */
    private val booleanAdapter: com.squareup.moshi.JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "chanel_isFavorite")

    /**
     * Builds the List<JsonTag> type at runtime, because a plain List class literal cannot carry
     * its element type.
     */
    private val tagsAdapter: com.squareup.moshi.JsonAdapter<List<JsonTag>?> =
        moshi.adapter<List<JsonTag>?>(
            Types.newParameterizedType(List::class.java, JsonTag::class.java),
            emptySet(),
            "chanel_tags",
        )

    /**
     * Filled on the first decode that lacks order or chanel_tags. Volatile makes a stored
     * constructor visible to other threads, and concurrent first calls may each perform the lookup
     * before one result remains.
     */
    @Volatile
    private var constructorRef: Constructor<JsonChannel>? = null

    /**
     * Writes every property under its key in constructor order, using the same adapters fromJson
     * reads with. Null values are emitted or dropped according to the writer's serializeNulls
     * setting.
     */
    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value: JsonChannel?,
    ): Unit {
        // The adapter itself never writes a top-level null, so only non-null channels reach the
        // field writes below.
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("chanel_id")
        idAdapter.toJson(writer, value.id)
        writer.name("chanel_name")
        nameAdapter.toJson(writer, value.name)
        writer.name("chanel_order")
        orderAdapter.toJson(writer, value.order)
        writer.name("chanel_category_id")
        // The category id goes through the same long adapter as chanel_id.
        idAdapter.toJson(writer, value.chanel_category_id)
        writer.name("chanel_description")
        descriptionAdapter.toJson(writer, value.chanel_description)
        writer.name("chanel_logo")
        nameAdapter.toJson(writer, value.chanel_logo)
        writer.name("chanel_program_now")
        descriptionAdapter.toJson(writer, value.chanel_program_now)
        writer.name("chanel_preview_image")
        descriptionAdapter.toJson(writer, value.chanel_preview_image)
        writer.name("chanel_pg")
        nameAdapter.toJson(writer, value.chanel_pg)
        writer.name("chanel_isPlus")
        isPlusAdapter.toJson(writer, value.chanel_isPlus)
        writer.name("chanel_isFavorite")
        booleanAdapter.toJson(writer, value.chanel_isFavorite)
        writer.name("chanel_source")
        descriptionAdapter.toJson(writer, value.chanel_source)
        writer.name("chanel_program")
        booleanAdapter.toJson(writer, value.chanel_program)
        writer.name("chanel_tags")
        tagsAdapter.toJson(writer, value.chanel_tags)
        writer.name("slug")
        descriptionAdapter.toJson(writer, value.slug)
        writer.name("permission")
        booleanAdapter.toJson(writer, value.permission)
        writer.endObject()
    }

    /**
     * Reads one JSON object in a single pass. Keys may arrive in any order, unknown keys are
     * skipped, and when a key repeats, the later value overwrites the earlier one. A key present
     * with a JSON null fails at once. An absent required key is only detected after endObject.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(
        reader: com.squareup.moshi.JsonReader,
    ): JsonChannel {
        // Each local starts null, so for a required field null means the key never appeared. For a
        // nullable field without a default, null simply becomes the property value.
        var channelId: Long? = null
        var name: String? = null
        var order: Long? = null
        var categoryId: Long? = null
        var description: String? = null
        var logo: String? = null
        var programNow: String? = null
        var previewImage: String? = null
        var pg: String? = null
        var isPlus: Boolean? = null
        var isFavorite: Boolean? = null
        var source: String? = null
        var program: Boolean? = null
        var tags: List<JsonTag>? = null
        var slug: String? = null
        var permission: Boolean? = null
        // A set bit means the constructor's default value is used for that parameter
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the option index of the next key, or -1 when the key is not in the
            // options list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, nested objects or arrays
                    // included, are consumed so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key whose value decodes to null fails here with unexpectedNull. This
                // is distinct from the missingProperty error raised later for an absent key.
                0 ->
                    channelId =
                        idAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util
                                .unexpectedNull(
                                    "id",
                                    "chanel_id",
                                    reader,
                                )
                1 ->
                    name =
                        nameAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util
                                .unexpectedNull(
                                    "name",
                                    "chanel_name",
                                    reader,
                                )
                // Clearing bit 2 records that order was supplied, even with a null value, so the
                // constructor keeps that value instead of applying the default.
                2 -> {
                    order = orderAdapter.fromJson(reader)
                    // Example: -1 combined with the inverse of 0x4 gives -5, which has only bit 2
                    // clear.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> categoryId =
                    idAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util
                            .unexpectedNull(
                                "chanel_category_id",
                                "chanel_category_id",
                                reader,
                            )
                // A JSON null and a missing key both leave this nullable property null.
                4 -> description = descriptionAdapter.fromJson(reader)
                5 ->
                    logo =
                        nameAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util
                                .unexpectedNull(
                                    "chanel_logo",
                                    "chanel_logo",
                                    reader,
                                )
                6 -> programNow = descriptionAdapter.fromJson(reader)
                7 -> previewImage = descriptionAdapter.fromJson(reader)
                8 ->
                    pg =
                        nameAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util
                                .unexpectedNull(
                                    "chanel_pg",
                                    "chanel_pg",
                                    reader,
                                )
                9 -> isPlus = isPlusAdapter.fromJson(reader)
                10 ->
                    isFavorite =
                        booleanAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util
                                .unexpectedNull(
                                    "chanel_isFavorite",
                                    "chanel_isFavorite",
                                    reader,
                                )
                11 -> source = descriptionAdapter.fromJson(reader)
                12 ->
                    program =
                        booleanAdapter.fromJson(reader)
                            ?: throw com.squareup.moshi.internal.Util
                                .unexpectedNull(
                                    "chanel_program",
                                    "chanel_program",
                                    reader,
                                )
                // Bit 13 is cleared whenever chanel_tags appears. An explicit JSON null therefore
                // yields a null list, while a missing key yields the emptyList() default.
                13 -> {
                    tags = tagsAdapter.fromJson(reader)
                    // With bit 2 also cleared, mask0 becomes -1 minus 4 minus 8192, which is
                    // -8197.
                    mask0 = mask0 and 0x00002000.inv()
                }
                // slug has no default, so an absent key and a JSON null both give null.
                14 -> slug = descriptionAdapter.fromJson(reader)
                15 -> permission =
                    booleanAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util
                            .unexpectedNull(
                                "permission",
                                "permission",
                                reader,
                            )
            }
        }
        // Must pair with beginObject. The required-field checks below run only once the whole
        // object has been consumed.
        reader.endObject()
        // Any other value means at least one defaulted key was absent. For example, a payload
        // without chanel_tags but with chanel_order leaves mask0 at -8193, so the else branch
        // runs.
        if (mask0 == -8197) {
            // Both parameters with defaults were read, so the primary constructor is used
            return JsonChannel(
                channelId
                    ?: throw com.squareup.moshi.internal.Util
                        .missingProperty("id", "chanel_id", reader),
                name
                    ?: throw com.squareup.moshi.internal.Util
                        .missingProperty("name", "chanel_name", reader),
                order,
                categoryId
                    ?: throw com.squareup.moshi.internal.Util
                        .missingProperty("chanel_category_id", "chanel_category_id", reader),
                description,
                logo
                    ?: throw com.squareup.moshi.internal.Util
                        .missingProperty("chanel_logo", "chanel_logo", reader),
                programNow,
                previewImage,
                pg
                    ?: throw com.squareup.moshi.internal.Util
                        .missingProperty("chanel_pg", "chanel_pg", reader),
                isPlus,
                isFavorite
                    ?: throw com.squareup.moshi.internal.Util
                        .missingProperty("chanel_isFavorite", "chanel_isFavorite", reader),
                source,
                program
                    ?: throw com.squareup.moshi.internal.Util
                        .missingProperty("chanel_program", "chanel_program", reader),
                tags,
                slug,
                permission
                    ?: throw com.squareup.moshi.internal.Util
                        .missingProperty("permission", "permission", reader),
            )
        } else {
            // Looks up the compiler-generated constructor taking all sixteen parameters, an Int
            // bitmask and a DefaultConstructorMarker. Nullable Long and Boolean parameters use
            // boxed types and the rest use primitives. This list must follow JsonChannel's
            // parameters exactly, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<JsonChannel> =
                this.constructorRef
                    ?: JsonChannel::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        Long::class.javaObjectType,
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // mask0 is passed unchanged; the generated constructor consults only the bits of
            // parameters that declare defaults, and the trailing null fills the marker slot.
            // Arguments are evaluated left to right, so the first missing required property in
            // parameter order is the one reported.
            return localConstructor.newInstance(
                channelId
                    ?: throw com.squareup.moshi.internal.Util
                        .missingProperty("id", "chanel_id", reader),
                name
                    ?: throw com.squareup.moshi.internal.Util
                        .missingProperty("name", "chanel_name", reader),
                order,
                categoryId
                    ?: throw com.squareup.moshi.internal.Util
                        .missingProperty("chanel_category_id", "chanel_category_id", reader),
                description,
                logo
                    ?: throw com.squareup.moshi.internal.Util
                        .missingProperty("chanel_logo", "chanel_logo", reader),
                programNow,
                previewImage,
                pg
                    ?: throw com.squareup.moshi.internal.Util
                        .missingProperty("chanel_pg", "chanel_pg", reader),
                isPlus,
                isFavorite
                    ?: throw com.squareup.moshi.internal.Util
                        .missingProperty("chanel_isFavorite", "chanel_isFavorite", reader),
                source,
                program
                    ?: throw com.squareup.moshi.internal.Util
                        .missingProperty("chanel_program", "chanel_program", reader),
                tags,
                slug,
                permission
                    ?: throw com.squareup.moshi.internal.Util
                        .missingProperty("permission", "permission", reader),
                mask0,
                null,
            )
        }
    }

    /**
     * Returns a fixed label naming the adapted class.
     */
    override fun toString(): String = "GeneratedJsonAdapter(JsonChannel)"
}
