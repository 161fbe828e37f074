package tv.sputnik24.ui.viewmodel.effect;

import kotlin.jvm.internal.Intrinsics;

public final class HomeEvent$ShowError implements HomeEvent {
    public final Exception ex;

    /**
     * ex goes through Intrinsics.checkNotNullParameter before it is stored.
     */
    public HomeEvent$ShowError(Exception ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        this.ex = ex;
    }
}
