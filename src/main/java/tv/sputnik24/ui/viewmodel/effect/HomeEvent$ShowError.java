package tv.sputnik24.ui.viewmodel.effect;

import okio.Okio;

public final class HomeEvent$ShowError implements HomeEvent {
    public final Exception ex;

    /**
     * ex goes through Okio.checkNotNullParameter before it is stored.
     */
    public HomeEvent$ShowError(Exception ex) {
        Okio.checkNotNullParameter(ex, "ex");
        this.ex = ex;
    }
}
