package tv.sputnik24.ui.viewmodel.state;

import androidx.tracing.Trace;

/**
 * Has no equals override, so only identity with INSTANCE matches.
 */
public final class SwitchingProfileState$SwitchingInProgress extends Trace {

    public static final SwitchingProfileState$SwitchingInProgress INSTANCE = new SwitchingProfileState$SwitchingInProgress();

}
