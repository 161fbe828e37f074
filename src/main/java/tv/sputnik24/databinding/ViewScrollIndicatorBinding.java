/*
 * Binds or inflates the view_scroll_indicator layout, whose root must be a ConstraintLayout
 * holding an indicator child and an indicatorBackground child. Both inflate overloads go through
 * bind, which checks the two children in order and keeps only the root and the indicator view.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ViewScrollIndicatorBinding implements ViewBinding {
    public final View indicator;
    public final ConstraintLayout rootView;

    public ViewScrollIndicatorBinding(ConstraintLayout constraintLayout, View view) {
        this.rootView = constraintLayout;
        this.indicator = view;
    }

    public static ViewScrollIndicatorBinding bind(View view) {
        int i = R.id.indicator;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.indicator);
        if (findChildViewById != null) {
            i = R.id.indicatorBackground;
            // indicatorBackground is only tested for presence and is not stored, so the binding
            // has no field for it.
            if (ViewBindings.findChildViewById(view, R.id.indicatorBackground) != null) {
                // The cast throws ClassCastException if the root is not a ConstraintLayout, even
                // after both children were found.
                return new ViewScrollIndicatorBinding((ConstraintLayout) view, findChildViewById);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewScrollIndicatorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static ViewScrollIndicatorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false lets viewGroup supply layout parameters without
        // attaching; the view is added only when z is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_scroll_indicator, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
