package tv.sputnik24.ui.viewmodel.effect;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelEffect$ShowError implements ChannelEffect {
    public final Exception ex;

    public ChannelEffect$ShowError(Exception ex) {
        // ex goes through Intrinsics.checkNotNullParameter before it is stored, unlike
        // ChatEvent$ShowError.
        Intrinsics.checkNotNullParameter(ex, "ex");
        this.ex = ex;
    }
}
