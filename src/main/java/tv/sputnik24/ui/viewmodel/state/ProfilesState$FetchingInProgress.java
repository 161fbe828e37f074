/*
 * Singleton state for when profiles are being fetched.
 */
package tv.sputnik24.ui.viewmodel.state;


public final class ProfilesState$FetchingInProgress extends ProfilesState {

    public static final ProfilesState$FetchingInProgress INSTANCE = new ProfilesState$FetchingInProgress();

}
