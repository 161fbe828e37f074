/*
 * Confirms that a switch view has its indicator and indicator background children, then wraps the
 * root; neither child is stored.
 */
package tv.sputnik24.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSwitchBinding implements ViewBinding {
    public final View rootView;

    public ViewSwitchBinding(View view) {
        this.rootView = view;
    }

    public static ViewSwitchBinding bind(View view) {
        int i = R.id.indicator;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.indicator);
        if (imageView != null) {
            i = R.id.indicatorBackground;
            // Only presence is checked here, with no cast, so indicatorBackground may be any View
            // type.
            if (ViewBindings.findChildViewById(view, R.id.indicatorBackground) != null) {
                return new ViewSwitchBinding(view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
