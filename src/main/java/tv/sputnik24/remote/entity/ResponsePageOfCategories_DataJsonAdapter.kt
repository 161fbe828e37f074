/*
 * Reads and writes ResponsePageOfCategories.Data, whose banners field has a default and whose
 * collections field is required. fromJson records in a bit mask whether banners appeared. When it
 * did, the normal constructor is called. Otherwise the Kotlin synthetic defaults constructor is
 * found by reflection, cached in constructorRef, and called with the mask so banners takes its
 * default. toJson always writes both keys.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponsePageOfCategories_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponsePageOfCategories.Data>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("banners", "collections")

    private val bannersAdapter: JsonAdapter<List<JsonChannel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                JsonChannel::class.java,
            ),
            emptySet(),
            "banners",
        )

    private val collectionsAdapter: JsonAdapter<List<JsonCategory>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                JsonCategory::class.java,
            ),
            emptySet(),
            "collections",
        )

    @Volatile
    private var constructorRef: Constructor<ResponsePageOfCategories.Data>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ResponsePageOfCategories.Data)"

    override fun fromJson(reader: JsonReader): ResponsePageOfCategories.Data {
        return reader.run {
            beginObject()
            var banners: List<JsonChannel>? = null
            var collections: List<JsonCategory>? = null
            // Starts with every bit set; bit 0 stands for banners and is cleared only when its key
            // is read, so a set bit means "use the default".
            var mask0 = -1
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        banners = bannersAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "banners",
                            "banners",
                            this,
                        )
                        // After banners is read, mask0 becomes -1 with bit 0 cleared, which is
                        // 0xfffffffe as an Int.
                        mask0 = mask0 and 1.inv()
                    }

                    1 ->
                        collections = collectionsAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "collections",
                            "collections",
                            this,
                        )

                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // For {"banners":[...],"collections":[...]} the mask equals 0xfffffffe and the plain
            // constructor runs; for {"collections":[...]} the mask stays -1 and the reflective
            // path is taken.
            if (mask0 == 0xfffffffe.toInt()) {
                // All parameters with defaults are set, invoke the constructor directly
                ResponsePageOfCategories.Data(
                    banners = banners as List<JsonChannel>,
                    collections = collections ?: throw Util.missingProperty(
                        "collections",
                        "collections",
                        reader,
                    ),
                )
            } else {
                // Reflectively invoke the synthetic defaults constructor
                @Suppress("UNCHECKED_CAST")
                val localConstructor: Constructor<ResponsePageOfCategories.Data> =
                    this@ResponsePageOfCategories_DataJsonAdapter.constructorRef
                        ?: ResponsePageOfCategories.Data::class.java.getDeclaredConstructor(
                            List::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this@ResponsePageOfCategories_DataJsonAdapter.constructorRef = it }
                // The arguments mirror the Kotlin defaults constructor: both fields, then the int
                // mask, whose set bit 0 makes banners take emptyList(), then a null marker.
                // collections is still required and throws if absent, even on this path.
                localConstructor.newInstance(
                    banners,
                    collections ?: throw Util.missingProperty("collections", "collections", reader),
                    mask0,
                    null,
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ResponsePageOfCategories.Data?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            this.name("banners")
            bannersAdapter.toJson(this, value.banners)
            this.name("collections")
            collectionsAdapter.toJson(this, value.collections)
            endObject()
        }
    }
}
