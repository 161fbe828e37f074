package tv.sputnik24.di.module;

/**
 * The no-argument module behind the Room database (Home2ViewModel_Factory classId 19). R8 left it
 * under okio's Segment$Companion.
 */
public final class DatabaseModule {
}
