package tv.sputnik24.di.module;

/**
 * The no-argument module behind the API (AppModule_GetAppContextFactory classId 1) and the chat
 * socket settings (classId 2). R8 left it under okio's Segment$Companion.
 */
public final class NetworkModule {
}
