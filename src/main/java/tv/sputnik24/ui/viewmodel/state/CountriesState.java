/*
 * Empty base for the country list loading, success and failure states.
 */
package tv.sputnik24.ui.viewmodel.state;

public abstract class CountriesState {
}
