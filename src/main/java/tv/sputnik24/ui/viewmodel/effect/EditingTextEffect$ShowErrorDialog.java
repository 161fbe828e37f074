package tv.sputnik24.ui.viewmodel.effect;

import okio.Okio;

public final class EditingTextEffect$ShowErrorDialog implements EditingTextEffect {
    public final Exception ex;

    /**
     * ex goes through Okio.checkNotNullParameter before it is stored.
     */
    public EditingTextEffect$ShowErrorDialog(Exception ex) {
        Okio.checkNotNullParameter(ex, "ex");
        this.ex = ex;
    }
}
