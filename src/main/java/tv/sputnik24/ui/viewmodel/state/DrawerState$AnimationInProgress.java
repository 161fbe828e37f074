package tv.sputnik24.ui.viewmodel.state;

import androidx.leanback.widget.Util;

public final class DrawerState$AnimationInProgress extends Util {

    /**
     * Has no equals override, so equality is identity. Reuse INSTANCE.
     */
    public static final DrawerState$AnimationInProgress INSTANCE = new DrawerState$AnimationInProgress();
}
