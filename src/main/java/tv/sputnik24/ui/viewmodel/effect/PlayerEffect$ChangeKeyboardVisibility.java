/*
 * A PlayerEffect pairing an isVisible flag with a no-argument doOnEnd callback; a null callback
 * throws before either field is set.
 */
package tv.sputnik24.ui.viewmodel.effect;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerEffect$ChangeKeyboardVisibility implements PlayerEffect {
    public final Function0 doOnEnd;
    public final boolean isVisible;

    public PlayerEffect$ChangeKeyboardVisibility(boolean isVisible, Function0 doOnEnd) {
        Intrinsics.checkNotNullParameter(doOnEnd, "doOnEnd");
        this.isVisible = isVisible;
        this.doOnEnd = doOnEnd;
    }
}
