package tv.sputnik24.ui.viewmodel.state;

import okhttp3.internal.http.HttpMethod;

/**
 * Carries no data and has no equals override, so only identity with INSTANCE matches.
 */
public final class EditingUserpicState$InProgress extends HttpMethod {

    public static final EditingUserpicState$InProgress INSTANCE = new EditingUserpicState$InProgress();

}
