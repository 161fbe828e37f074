/*
 * Binds the player layout by requiring the chat nav host, the chat spacer and the player nav host
 * under a ConstraintLayout root, then keeps only the root.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPlayerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivityPlayerBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static ActivityPlayerBinding bind(View view) {
        // i records the id under test so a failure names the first missing child, e.g. a missing
        // chatSpace leaves i at R.id.chatSpace.
        int i = R.id.chatNavHostFragment;
        if (((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.chatNavHostFragment)) != null) {
            i = R.id.chatSpace;
            if (((Space) ViewBindings.findChildViewById(view, R.id.chatSpace)) != null) {
                i = R.id.playerNavHostFragment;
                if (((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.playerNavHostFragment)) != null) {
                    // The child references are dropped; only their presence matters, and the root
                    // cast fails for any non-ConstraintLayout root.
                    return new ActivityPlayerBinding((ConstraintLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityPlayerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityPlayerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The one-argument inflate passes a null parent with z false, so no addView happens; with
        // z true viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_player, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
