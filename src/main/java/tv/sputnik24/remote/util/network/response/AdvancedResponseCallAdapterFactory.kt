package tv.sputnik24.remote.util.network.response

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.KClass
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/** The models an [AdvancedResponse] method may answer with, tried in this order. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Responses(vararg val value: KClass<*>)

/** Builds the [AdvancedResponse] of each API method: its [Responses], else its type argument. */
class AdvancedResponseCallAdapterFactory(private val options: AdvancedResponse.Options) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != AdvancedResponse::class.java) return null
        val classes: Array<Class<*>> = annotations.filterIsInstance<Responses>().firstOrNull()?.value?.map { it.java }?.toTypedArray()
            ?: arrayOf(getRawType(getParameterUpperBound(0, returnType as ParameterizedType)))
        return object : CallAdapter<ResponseBody, AdvancedResponse<Any>> {
            override fun responseType(): Type = ResponseBody::class.java
            override fun adapt(call: Call<ResponseBody>) = AdvancedResponse<Any>(call, classes, options)
        }
    }
}
