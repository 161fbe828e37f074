package tv.sputnik24.ui.viewmodel.effect;

import kotlin.jvm.internal.Intrinsics;

public final class LogInQrEvent$ShowError implements LogInQrEvent {
    public final Exception ex;

    /**
     * ex goes through Intrinsics.checkNotNullParameter before it is stored.
     */
    public LogInQrEvent$ShowError(Exception ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        this.ex = ex;
    }
}
