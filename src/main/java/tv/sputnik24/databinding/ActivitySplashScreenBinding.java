/*
 * Binds the splash screen layout, requiring one icon image under a ConstraintLayout root and
 * keeping only the root reference.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySplashScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivitySplashScreenBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static ActivitySplashScreenBinding bind(View view) {
        // With a single required child there is no id-tracking variable; the failure message uses
        // R.id.ivIcon directly.
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivIcon)) != null) {
            return new ActivitySplashScreenBinding((ConstraintLayout) view);
        }
        // Thrown as NullPointerException with the icon's full resource name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivIcon)));
    }

    public static ActivitySplashScreenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivitySplashScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated detached; the view is added to viewGroup only when z is true, after which bind
        // still runs on it.
        View inflate = layoutInflater.inflate(R.layout.activity_splash_screen, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
