/*
 * Binds fragment_settings, a FrameLayout root with a profile toolbar and a fragment container.
 * bind requires both IDs to be present but keeps only the toolbar. The container with ID
 * profileFragmentContainer is checked and then dropped, so no field exposes it.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.android.ui.view.toolbar.SputnikProfileToolbar;

import androidx.viewbinding.ViewBinding;

public final class FragmentSettingsBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * Looked up with the shared ID toolbar and cast to SputnikProfileToolbar.
     */
    public final SputnikProfileToolbar toolbar;

    public FragmentSettingsBinding(FrameLayout frameLayout, SputnikProfileToolbar sputnikProfileToolbar) {
        this.rootView = frameLayout;
        this.toolbar = sputnikProfileToolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentSettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating detached returns the root view for bind. Passing z as true with a null
        // viewGroup throws at addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentSettingsBinding bind(View view) {
        // i holds the ID under test, so the message names profileFragmentContainer when that view
        // is absent, and toolbar when only the toolbar is.
        int i = R.id.profileFragmentContainer;
        // The cast to FragmentContainerView happens before the null test, so a view of another
        // type under this ID throws ClassCastException.
        if (((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.profileFragmentContainer)) != null) {
            i = R.id.toolbar;
            SputnikProfileToolbar sputnikProfileToolbar = (SputnikProfileToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (sputnikProfileToolbar != null) {
                // The root cast throws ClassCastException if the layout root is not a FrameLayout.
                return new FragmentSettingsBinding((FrameLayout) view, sputnikProfileToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
