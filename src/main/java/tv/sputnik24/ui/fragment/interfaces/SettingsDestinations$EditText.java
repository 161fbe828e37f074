/*
 * Singleton SettingsDestinations value for edit text, reached through INSTANCE.
 */
package tv.sputnik24.ui.fragment.interfaces;

public final class SettingsDestinations$EditText implements SettingsDestinations {
    public static final SettingsDestinations$EditText INSTANCE = new SettingsDestinations$EditText();
}
