package tv.sputnik24.ui.viewmodel.state;

import androidx.leanback.widget.Util;

public final class DrawerState$Expanded extends Util {

    /**
     * Has no equals override, so equality is identity. Reuse INSTANCE.
     */
    public static final DrawerState$Expanded INSTANCE = new DrawerState$Expanded();
}
