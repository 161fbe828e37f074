package tv.sputnik24.ui.viewmodel.state;

import retrofit2.Utils;

/**
 * Has no equals override, so only identity with INSTANCE matches.
 */
public final class ProfilesState$FetchingInProgress extends Utils {

    public static final ProfilesState$FetchingInProgress INSTANCE = new ProfilesState$FetchingInProgress();

}
