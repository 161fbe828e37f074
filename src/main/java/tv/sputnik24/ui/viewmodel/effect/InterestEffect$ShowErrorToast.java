package tv.sputnik24.ui.viewmodel.effect;

import kotlin.jvm.internal.Intrinsics;

public final class InterestEffect$ShowErrorToast implements InterestEffect {
    public final Exception ex;

    /**
     * ex goes through Intrinsics.checkNotNullParameter before it is stored.
     */
    public InterestEffect$ShowErrorToast(Exception ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        this.ex = ex;
    }
}
