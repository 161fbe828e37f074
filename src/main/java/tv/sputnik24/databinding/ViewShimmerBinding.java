/*
 * Binds a shimmer placeholder layout by requiring two plain View children, spacer1 and spacer2,
 * under the given root and storing them with it. bind checks spacer1 before spacer2 and throws
 * naming whichever is absent first.
 */
package tv.sputnik24.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ViewShimmerBinding implements ViewBinding {
    public final View spacer1;
    public final View spacer2;

    public ViewShimmerBinding(View view, View view2, View view3) {
        this.rootView = view;
        this.spacer1 = view2;
        this.spacer2 = view3;
    }

    public static ViewShimmerBinding bind(View view) {
        // Tracking the current ID in i lets the single throw below name the missing spacer; if
        // both are absent, spacer1 is the one reported.
        int i = R.id.spacer1;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.spacer1);
        if (findChildViewById != null) {
            i = R.id.spacer2;
            View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.spacer2);
            if (findChildViewById2 != null) {
                return new ViewShimmerBinding(view, findChildViewById, findChildViewById2);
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
