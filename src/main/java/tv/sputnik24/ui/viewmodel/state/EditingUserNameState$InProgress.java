package tv.sputnik24.ui.viewmodel.state;

import okio._Util;

/**
 * Carries no data and has no equals override, so only identity with INSTANCE matches.
 */
public final class EditingUserNameState$InProgress extends _Util {

    public static final EditingUserNameState$InProgress INSTANCE = new EditingUserNameState$InProgress();

}
