/*
 * Converts JsonChatHistoryMessage to and from a JSON object with the keys message, user_name,
 * is_your and created_at. fromJson walks the object once, matches each key against the prepared
 * options and hands its value to a delegate adapter that was taken from the Moshi instance at
 * construction. After the loop it checks that the three required values were seen. toJson writes
 * all four keys in a fixed order through the same delegates.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class JsonChatHistoryMessageJsonAdapter(moshi: Moshi) : JsonAdapter<JsonChatHistoryMessage>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "user_name", "is_your", "created_at")

    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),  "message")

    private val userNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),  "user_name")

    private val isYourAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),  "is_your")

    private val createdAtAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),  "created_at")

    override fun toString(): String = "GeneratedJsonAdapter(JsonChatHistoryMessage)"

    override fun fromJson(reader: JsonReader): JsonChatHistoryMessage {
        var message: String? = null
        var userName: String? = null
        var isYour: Boolean? = null
        var created_at: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with JSON null fails at once with unexpectedNull, while an absent
                // key fails later with missingProperty; a repeated key overwrites the earlier
                // value.
                0 -> message = this.messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                    "message", reader)
                // user_name is optional, so a JSON null and a missing key both leave userName
                // null.
                1 -> userName = this.userNameAdapter.fromJson(reader)
                2 -> isYour = this.isYourAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_your", "is_your",
                    reader)
                3 -> created_at = this.createdAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created_at",
                    "created_at", reader)
            }
        }
        reader.endObject()
        // Required values are checked only after endObject, so a missing-key error is raised once
        // the whole object has been consumed.
        return JsonChatHistoryMessage(message = message ?: throw Util.missingProperty("message", "message",
            reader), userName = userName, isYour = isYour ?: throw Util.missingProperty("is_your", "is_your",
            reader), created_at = created_at ?: throw Util.missingProperty("created_at", "created_at", reader))
    }

    override fun toJson(writer: JsonWriter, value_: JsonChatHistoryMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        this.messageAdapter.toJson(writer, value_.message)
        writer.name("user_name")
        this.userNameAdapter.toJson(writer, value_.userName)
        writer.name("is_your")
        this.isYourAdapter.toJson(writer, value_.isYour)
        writer.name("created_at")
        this.createdAtAdapter.toJson(writer, value_.created_at)
        writer.endObject()
    }
}
