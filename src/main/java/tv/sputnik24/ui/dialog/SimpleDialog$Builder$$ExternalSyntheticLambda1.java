/*
 * On-show listener that moves focus to the builder's content view so key input reaches the dialog
 * once it is visible. build registers it only when requestFocusOnShow is set.
 */
package tv.sputnik24.ui.dialog;

import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleDialog$Builder$$ExternalSyntheticLambda1 implements DialogInterface.OnShowListener {
    public final SimpleDialog$Builder f$0;

    public SimpleDialog$Builder$$ExternalSyntheticLambda1(SimpleDialog$Builder simpleDialog$Builder) {
        this.f$0 = simpleDialog$Builder;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        SimpleDialog$Builder simpleDialog$Builder = this.f$0;
        Intrinsics.checkNotNullParameter(simpleDialog$Builder, "this$0");
        View view = simpleDialog$Builder.contentView;
        // With no content view there is nothing to focus.
        if (view != null) {
            view.requestFocus();
        }
    }
}
