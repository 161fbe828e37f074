package parser

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** Reads a response body as one model class (Moshi: generated adapters first, else reflection). */
class Parser(private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()) {
    fun parse(json: String, cls: Class<*>): Any =
        moshi.adapter(cls).fromJson(json) ?: throw JsonDataException("null for ${cls.simpleName}")
}
