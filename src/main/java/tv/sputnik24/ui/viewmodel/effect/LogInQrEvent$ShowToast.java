package tv.sputnik24.ui.viewmodel.effect;

import okio.Okio;

public final class LogInQrEvent$ShowToast implements LogInQrEvent {
    public final String message;

    /**
     * message goes through Okio.checkNotNullParameter before it is stored.
     */
    public LogInQrEvent$ShowToast(String message) {
        Okio.checkNotNullParameter(message, "message");
        this.message = message;
    }
}
