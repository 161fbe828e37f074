/*
 * Wraps an already inflated root view as a ViewBinding with no child lookups; bind rejects a null
 * view with a NullPointerException whose message is "rootView", and getRoot returns the stored
 * view unchanged.
 */
package tv.sputnik24.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewReactionsDialogBinding implements ViewBinding {
    public final View rootView;

    public ViewReactionsDialogBinding(View view) {
        this.rootView = view;
    }

    public static ViewReactionsDialogBinding bind(View view) {
        if (view != null) {
            return new ViewReactionsDialogBinding(view);
        }
        throw new NullPointerException("rootView");
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
