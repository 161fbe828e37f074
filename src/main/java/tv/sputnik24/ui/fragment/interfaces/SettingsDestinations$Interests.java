/*
 * SettingsDestinations value for interests. INSTANCE and INSTANCE$1 are distinct objects, and
 * without an equals override they are not equal.
 */
package tv.sputnik24.ui.fragment.interfaces;

public final class SettingsDestinations$Interests implements SettingsDestinations {
    public static final SettingsDestinations$Interests INSTANCE = new SettingsDestinations$Interests();
    public static final SettingsDestinations$Interests INSTANCE$1 = new SettingsDestinations$Interests();
}
