package tv.sputnik24.ui.viewmodel.effect;

import kotlin.jvm.internal.Intrinsics;

public final class LogInQrEvent$ShowToast implements LogInQrEvent {
    public final String message;

    /**
     * message goes through Intrinsics.checkNotNullParameter before it is stored.
     */
    public LogInQrEvent$ShowToast(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }
}
