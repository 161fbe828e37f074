/*
 * Stateless loading marker of CountriesState; identity equality, so compare against INSTANCE.
 */
package tv.sputnik24.ui.viewmodel.state;

public final class CountriesState$Loading extends CountriesState {

    public static final CountriesState$Loading INSTANCE = new CountriesState$Loading();
}
