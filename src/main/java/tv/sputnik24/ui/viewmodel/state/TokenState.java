/*
 * Marker interface implemented by the token Fail and LoadedSuccessfully classes.
 */
package tv.sputnik24.ui.viewmodel.state;

public interface TokenState {
}
