/*
 * Stateless loading marker of AdState, exposed as one shared instance.
 */
package tv.sputnik24.ui.viewmodel.state;


public final class AdState$Loading extends AdState {

    public static final AdState$Loading INSTANCE = new AdState$Loading();
}
