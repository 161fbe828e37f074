/*
 * Binds layout_button, whose whole layout is one MaterialButton root. bind does no child lookup,
 * and getRoot returns that button.
 */
package tv.sputnik24.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.varni.vastushastraintelugu.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LayoutButtonBinding implements ViewBinding {
    /**
     * The layout root and the only view; its declared type is MaterialButton, while getRoot
     * returns it as a View.
     */
    public final MaterialButton rootView;

    public LayoutButtonBinding(MaterialButton materialButton) {
        this.rootView = materialButton;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LayoutButtonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating detached returns the button itself; z as true then attaches it to viewGroup,
        // which must be non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_button, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LayoutButtonBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView; any root other than a
        // MaterialButton throws ClassCastException on the cast.
        Objects.requireNonNull(view, "rootView");
        return new LayoutButtonBinding((MaterialButton) view);
    }
}
