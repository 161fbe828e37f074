package tv.sputnik24.ui.fragment.interfaces;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface ISettingsTabListener {
}
