/*
 * Binds R.layout.fragment_splash_screen, whose only required child is an ImageView with ID ivIcon
 * under a ConstraintLayout root. inflate builds the tree and passes its root to bind, which
 * returns a binding holding both views.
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

public final class FragmentSplashScreenBinding implements ViewBinding {
    public final ImageView ivIcon;
    public final ConstraintLayout rootView;

    public FragmentSplashScreenBinding(ConstraintLayout rootView, ImageView ivIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentSplashScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSplashScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single child, bind checks ivIcon directly instead of tracking an id variable. If
     * ivIcon is missing, the NullPointerException names it; a root that is not a ConstraintLayout
     * fails at the cast afterwards.
     */
    public static FragmentSplashScreenBinding bind(View rootView) {
        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivIcon);
        if (ivIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivIcon)));
        }
        return new FragmentSplashScreenBinding((ConstraintLayout) rootView, ivIcon);
    }
}
