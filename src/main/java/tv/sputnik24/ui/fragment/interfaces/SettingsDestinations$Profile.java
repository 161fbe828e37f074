/*
 * SettingsDestinations value for the profile, carrying an optional view id in
 * viewIdForFocusDropping; the id may be null.
 */
package tv.sputnik24.ui.fragment.interfaces;

public final class SettingsDestinations$Profile implements SettingsDestinations {
    public final Integer viewIdForFocusDropping;

    public SettingsDestinations$Profile(Integer viewIdForFocusDropping) {
        this.viewIdForFocusDropping = viewIdForFocusDropping;
    }
}
