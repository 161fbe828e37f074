package tv.sputnik24.ui.viewmodel.effect;

import kotlin.jvm.internal.Intrinsics;

public final class EditingTextEffect$ShowErrorDialog implements EditingTextEffect {
    public final Exception ex;

    /**
     * ex goes through Intrinsics.checkNotNullParameter before it is stored.
     */
    public EditingTextEffect$ShowErrorDialog(Exception ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        this.ex = ex;
    }
}
