/*
 * Wraps the inflated error layout and gives typed references to its title, description, and
 * refresh and log-out buttons. inflate() builds the tree from the fragment_error layout, adds it
 * to a parent if asked, and passes it to bind(). bind() requires one image that it does not store,
 * and throws if any required child is missing.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.SmartButton2;

public final class FragmentErrorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SmartButton2 btnLogOut;
    public final SmartButton2 btnRefresh;
    public final TextView tvErrorDescription;
    public final TextView tvErrorTitle;

    public FragmentErrorBinding(ConstraintLayout rootView, SmartButton2 btnLogOut, SmartButton2 btnRefresh, TextView tvErrorDescription, TextView tvErrorTitle) {
        this.rootView = rootView;
        this.btnLogOut = btnLogOut;
        this.btnRefresh = btnRefresh;
        this.tvErrorDescription = tvErrorDescription;
        this.tvErrorTitle = tvErrorTitle;
    }

    /**
     * Checks five children in order. Between the second and third checks it casts the root.
     */
    public static FragmentErrorBinding bind(View rootView) {
        // i names the current lookup so the throw can report it. For example, if btnLogOut is
        // missing, i is still R.id.btnLogOut at the throw.
        int i = R.id.btnLogOut;
        SmartButton2 btnLogOut = (SmartButton2) ViewBindings.findChildViewById(rootView, i);
        if (btnLogOut != null) {
            i = R.id.btnRefresh;
            SmartButton2 btnRefresh = (SmartButton2) ViewBindings.findChildViewById(rootView, i);
            if (btnRefresh != null) {
                // Cast after the two buttons are found but before ivError is checked. A root that
                // is not a ConstraintLayout fails here with ClassCastException, even if later
                // children would be missing.
                ConstraintLayout clError = (ConstraintLayout) rootView;
                // Required for binding but not passed to the constructor, so no field exposes it.
                i = R.id.ivError;
                ImageView ivError = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (ivError != null) {
                    i = R.id.tvErrorDescription;
                    TextView tvErrorDescription = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (tvErrorDescription != null) {
                        i = R.id.tvErrorTitle;
                        TextView tvErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (tvErrorTitle != null) {
                            // Reached only when all five lookups succeed.
                            return new FragmentErrorBinding(clError, btnLogOut, btnRefresh, tvErrorDescription, tvErrorTitle);
                        }
                    }
                }
            }
        }
        // Reports the resource name of the id left in i rather than returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static FragmentErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; with attachToParent true and a null parent, the next call
        // throws NullPointerException.
        View rootView = inflater.inflate(R.layout.fragment_error, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout root that was cast in bind(), typed as View for the
        // ViewBinding interface.
        return rootView;
    }
}
