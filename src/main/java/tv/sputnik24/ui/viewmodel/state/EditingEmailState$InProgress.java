package tv.sputnik24.ui.viewmodel.state;

import okio._Platform;

public final class EditingEmailState$InProgress extends _Platform {

    /**
     * Has no equals override, so equality is identity. Reuse INSTANCE.
     */
    public static final EditingEmailState$InProgress INSTANCE = new EditingEmailState$InProgress();
}
