package tv.sputnik24.ui.viewmodel.effect;

import okio.Okio;

public final class ChannelEffect$ShowError implements ChannelEffect {
    public final Exception ex;

    public ChannelEffect$ShowError(Exception ex) {
        // ex goes through Okio.checkNotNullParameter before it is stored, unlike
        // ChatEvent$ShowError.
        Okio.checkNotNullParameter(ex, "ex");
        this.ex = ex;
    }
}
