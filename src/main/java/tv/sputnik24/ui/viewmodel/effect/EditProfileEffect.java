/*
 * Marker interface with no methods for ShowContent, ShowErrorDialog and ShowToast.
 */
package tv.sputnik24.ui.viewmodel.effect;

public interface EditProfileEffect {
}
