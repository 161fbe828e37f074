/*
 * Holds a non-null Application, checked at construction, which the module factory returns for its
 * first binding.
 */
package tv.sputnik24.di.module;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class AppModule {
    public final Application application;

    public AppModule(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }
}
