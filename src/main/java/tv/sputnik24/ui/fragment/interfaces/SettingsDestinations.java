/*
 * Marker type with no methods, implemented by the settings destination classes.
 */
package tv.sputnik24.ui.fragment.interfaces;

public interface SettingsDestinations {
}
