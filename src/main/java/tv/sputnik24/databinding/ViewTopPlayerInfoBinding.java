/*
 * Inflates or binds the top player info layout, whose root must be a ConstraintLayout. inflate
 * creates the view from R.layout.view_top_player_info, optionally attaches it, then hands it to
 * bind. bind checks for the logo card, logo image, description and title, in that order, before
 * wrapping the root. None of the children are kept.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ViewTopPlayerInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ViewTopPlayerInfoBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static ViewTopPlayerInfoBinding bind(View view) {
        // The root cast runs before any lookup, so a root of another type fails with
        // ClassCastException rather than with a missing-view message.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.cvLogo;
        if (((CardView) ViewBindings.findChildViewById(view, R.id.cvLogo)) != null) {
            i = R.id.ivLogo;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivLogo)) != null) {
                i = R.id.tvDescription;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.tvDescription)) != null) {
                    i = R.id.tvTitle;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle)) != null) {
                        return new ViewTopPlayerInfoBinding(constraintLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With no parent, the root's XML layout parameters have no parent to be resolved against, and
     * the view stays detached.
     */
    public static ViewTopPlayerInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewTopPlayerInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here. Attaching is done by addView below, so bind receives
        // the inflated root and not the parent.
        View inflate = layoutInflater.inflate(R.layout.view_top_player_info, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
