package tv.sputnik24.di.component;

import tv.sputnik24.di.module.AppModule;
import tv.sputnik24.di.module.DatabaseModule;
import tv.sputnik24.di.module.NetworkModule;

/**
 * The modules a DaggerAppComponent is built from (R8 left this builder under Play services'
 * tasks.zzy). The caller sets the AppModule and fills in the two no-argument modules when unset.
 */
public final class DaggerAppComponent$Builder {
    public AppModule appModule;
    public DatabaseModule databaseModule;
    public NetworkModule networkModule;
}
