package tv.sputnik24.ui.viewmodel.effect;

import okio.Okio;

public final class LogInQrEvent$ShowError implements LogInQrEvent {
    public final Exception ex;

    /**
     * ex goes through Okio.checkNotNullParameter before it is stored.
     */
    public LogInQrEvent$ShowError(Exception ex) {
        Okio.checkNotNullParameter(ex, "ex");
        this.ex = ex;
    }
}
