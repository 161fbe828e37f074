package tv.sputnik24.ui.viewmodel.effect;

import okio.Okio;

public final class InterestEffect$ShowErrorToast implements InterestEffect {
    public final Exception ex;

    /**
     * ex goes through Okio.checkNotNullParameter before it is stored.
     */
    public InterestEffect$ShowErrorToast(Exception ex) {
        Okio.checkNotNullParameter(ex, "ex");
        this.ex = ex;
    }
}
