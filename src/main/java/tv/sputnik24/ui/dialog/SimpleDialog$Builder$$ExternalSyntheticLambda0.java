/*
 * Window insets listener that animates bounds changes caused by new insets before passing the
 * insets to the view's default handling. SimpleDialog$Builder.build installs it on the decor view,
 * with the parent of the content view as scene root.
 */
package tv.sputnik24.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.transition.TransitionManager;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleDialog$Builder$$ExternalSyntheticLambda0 implements View.OnApplyWindowInsetsListener {
    /**
     * Null when build found no content parent; then no transition runs.
     */
    public final ViewGroup f$0;
    public final SimpleDialog$Builder f$1;

    public SimpleDialog$Builder$$ExternalSyntheticLambda0(ViewGroup viewGroup, SimpleDialog$Builder simpleDialog$Builder) {
        this.f$0 = viewGroup;
        this.f$1 = simpleDialog$Builder;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        SimpleDialog$Builder simpleDialog$Builder = this.f$1;
        Intrinsics.checkNotNullParameter(simpleDialog$Builder, "this$0");
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(windowInsets, "insets");
        ViewGroup viewGroup = this.f$0;
        if (viewGroup != null) {
            // Starts the builder's ChangeBounds transition, so the next layout pass animates the
            // bounds changes.
            TransitionManager.beginDelayedTransition(viewGroup, simpleDialog$Builder.keyboardTransition);
        }
        // The insets are passed on whether or not a transition started.
        return view.onApplyWindowInsets(windowInsets);
    }
}
