/*
 * Binds the fragment_program_full layout: a MaterialCardView root containing a button and an
 * included program layout. The included layout is exposed as a nested VhProgramBinding. inflate
 * builds the tree and passes it to bind. bind resolves bSee and then the include, and throws
 * naming the first one it cannot find.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentProgramFullBinding implements ViewBinding {
    public final MaterialButton bSee;
    public final MaterialCardView rootView;
    /**
     * A binding object built by VhProgramBinding.bind from the view with ID include. The included
     * layout's views are reached through its fields, not directly.
     */
    public final VhProgramBinding includedBinding;

    public FragmentProgramFullBinding(MaterialCardView materialCardView, MaterialButton materialButton, VhProgramBinding vhProgramBinding) {
        this.rootView = materialCardView;
        this.bSee = materialButton;
        this.includedBinding = vhProgramBinding;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and no parent layout params apply.
     */
    public static FragmentProgramFullBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentProgramFullBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating detached and attaching by hand keeps the returned view as the card root, which
        // bind casts. Passing z as true with a null viewGroup throws at addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_program_full, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentProgramFullBinding bind(View view) {
        // i tracks the ID being looked up, so a missing include gives a message naming include
        // rather than bSee.
        int i = R.id.bSee;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.bSee);
        if (materialButton != null) {
            i = R.id.include;
            View findChildView = ViewBindings.findChildViewById(view, R.id.include);
            if (findChildView != null) {
                // The include's view is wrapped only after both checks pass. The root cast throws
                // ClassCastException if the root is not a MaterialCardView.
                return new FragmentProgramFullBinding((MaterialCardView) view, materialButton, VhProgramBinding.bind(findChildView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
