/*
 * Moshi adapter that maps a JSON object with the keys collection_id, collection_name, next_page
 * and channels to and from JsonCategory. Each field uses a typed child adapter that is fetched
 * once from the Moshi instance. channels goes to a list adapter, which in turn handles each
 * JsonChannel. fromJson gathers values into nullable locals while walking the object. It then
 * applies the required and default rules when it builds the result.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

internal class JsonCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JsonCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("collection_id",
      "collection_name", "next_page", "channels")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "collection_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "collection_name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "next_page")

  /**
   * List<JsonChannel> is built as a parameterized type so that Moshi finds an adapter for the
   * element type, not a raw list.
   */
  private val listOfJsonChannelAdapter: JsonAdapter<List<JsonChannel>> =
      moshi.adapter<List<JsonChannel>>(Types.newParameterizedType(List::class.java,
      JsonChannel::class.java), emptySet(), "channels")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("JsonCategory").append(')') }

  /**
   * For example, {"collection_id":3,"collection_name":"A","next_page":2} gives JsonCategory(3,
   * "A", 2, channels = []), while leaving out next_page throws missingProperty.
   */
  override fun fromJson(reader: JsonReader): JsonCategory {
    var collection_id: Long? = null
    var collection_name: String? = null
    var next_page: Int? = null
    var channels: List<JsonChannel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> collection_id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collection_id",
            "collection_id", reader)

        1 -> collection_name = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("collection_name", "collection_name", reader)

        2 -> next_page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("next_page",
            "next_page", reader)

        // channels may be absent but may not be null: an explicit "channels":null throws
        // unexpectedNull instead of falling back to the empty list.
        3 -> channels = listOfJsonChannelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("channels", "channels", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown key and its value are consumed, so the loop stays in step with the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JsonCategory(
        collection_id = collection_id ?: throw Util.missingProperty("collection_id", "collection_id",
            reader),
        collection_name = collection_name ?: throw Util.missingProperty("collection_name",
            "collection_name", reader),
        next_page = next_page ?: throw Util.missingProperty("next_page", "next_page", reader),
        channels = channels ?: listOf()
    )
  }

  /**
   * channels is always written, so an empty list comes out as an empty array instead of being left
   * out.
   */
  override fun toJson(writer: JsonWriter, value: JsonCategory?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collection_id")
    longAdapter.toJson(writer, value.collection_id)
    writer.name("collection_name")
    stringAdapter.toJson(writer, value.collection_name)
    writer.name("next_page")
    intAdapter.toJson(writer, value.next_page)
    writer.name("channels")
    listOfJsonChannelAdapter.toJson(writer, value.channels)
    writer.endObject()
  }
}
