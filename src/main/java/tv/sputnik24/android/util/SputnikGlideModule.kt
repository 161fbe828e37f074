/*
 * A Glide app module that calls StartupHook.run when it is constructed. In applyOptions it adds a
 * NoOpGlideListener as a global request listener and sets the default request options.
 */
package tv.sputnik24.android.util

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import startup.StartupHook

class SputnikGlideModule : AppGlideModule() {
    init {
        StartupHook.run()
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.addGlobalRequestListener(NoOpGlideListener())
        builder.setDefaultRequestOptions(
            RequestOptions().f(d2.e_2.a)
        )
    }

    class NoOpGlideListener : RequestListener<Any> {
        /**
         * Both callbacks do nothing and return Unit.
         */
        override fun a(o: Any?): Unit = Unit
        override fun b(): Unit = Unit
    }
}
