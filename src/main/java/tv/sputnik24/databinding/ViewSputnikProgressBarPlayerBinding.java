/*
 * Wraps a player progress bar layout after checking that the root holds afterProgress,
 * beforeProgress and sputnikDot children; only the root is kept, so callers reach no child through
 * this binding.
 */
package tv.sputnik24.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSputnikProgressBarPlayerBinding implements ViewBinding {

    public ViewSputnikProgressBarPlayerBinding(View view) {
        this.rootView = view;
    }

    public static ViewSputnikProgressBarPlayerBinding bind(View view) {
        int i = R.id.afterProgress;
        // Each lookup is a presence check only; the results are dropped, and the first null makes
        // the throw below name that ID through i.
        if (ViewBindings.findChildViewById(view, R.id.afterProgress) != null) {
            i = R.id.beforeProgress;
            if (ViewBindings.findChildViewById(view, R.id.beforeProgress) != null) {
                i = R.id.sputnikDot;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.sputnikDot)) != null) {
                    return new ViewSputnikProgressBarPlayerBinding(view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final View rootView;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
