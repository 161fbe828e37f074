/*
 * Binds fragment_splash_screen, which has no child views to resolve. bind only checks the root for
 * null, casts it to FrameLayout and wraps it, and getRoot returns that same view.
 */
package tv.sputnik24.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.varni.vastushastraintelugu.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class FragmentSplashScreenBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentSplashScreenBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentSplashScreenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSplashScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates detached so that the returned view is the layout root; z as true attaches it to
        // viewGroup, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_splash_screen, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentSplashScreenBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView; a root that is not a
        // FrameLayout throws ClassCastException when it is cast.
        Objects.requireNonNull(view, "rootView");
        return new FragmentSplashScreenBinding((FrameLayout) view);
    }
}
