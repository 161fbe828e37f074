/*
 * Singleton state for interest tags while they are being loaded.
 */
package tv.sputnik24.ui.viewmodel.state;

public final class InterestTagsState$Loading extends InterestTagsState {

    public static final InterestTagsState$Loading INSTANCE = new InterestTagsState$Loading();

}
