package tv.sputnik24.ui.viewmodel.effect;

import okio.Okio;

public final class CollectionEvent$ShowError implements CollectionEvent {
    public final Exception ex;

    /**
     * ex goes through Okio.checkNotNullParameter before it is stored.
     */
    public CollectionEvent$ShowError(Exception ex) {
        Okio.checkNotNullParameter(ex, "ex");
        this.ex = ex;
    }
}
