/*
 * Inflates or binds the interests layout, checking that seven required children exist before
 * wrapping the AnimatedBackground root; only the root reference is kept. Callers go through
 * inflate, which always ends in bind, or call bind directly on an already inflated view.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.AnimatedBackground;
import tv.sputnik24.ui.view.SimpleButton;
import tv.sputnik24.ui.view.SmartButton;

public final class ActivityInterestsBinding implements ViewBinding {
    /**
     * The only view reference kept; children found during bind are discarded after the null
     * checks.
     */
    public final AnimatedBackground rootView;

    public ActivityInterestsBinding(AnimatedBackground animatedBackground) {
        this.rootView = animatedBackground;
    }

    public static ActivityInterestsBinding bind(View view) {
        // i tracks the id being checked, so when a lookup returns null the exception names that
        // view; for example a missing rvInterestTags leaves i at R.id.rvInterestTags.
        int i = R.id.btnRetry;
        if ((SimpleButton) ViewBindings.findChildViewById(view, R.id.btnRetry) != null) {
            i = R.id.pbInterestTags;
            if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.pbInterestTags) != null) {
                i = R.id.rvInterestTags;
                if ((RecyclerView) ViewBindings.findChildViewById(view, R.id.rvInterestTags) != null) {
                    i = R.id.sbContinue;
                    if ((SmartButton) ViewBindings.findChildViewById(view, R.id.sbContinue) != null) {
                        i = R.id.sbSkip;
                        if ((SimpleButton) ViewBindings.findChildViewById(view, R.id.sbSkip) != null) {
                            i = R.id.tvInterestsDescription;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvInterestsDescription) != null) {
                                i = R.id.tvTitle;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                                    // The cast assumes the root itself is an AnimatedBackground;
                                    // any other root type throws ClassCastException here.
                                    return new ActivityInterestsBinding((AnimatedBackground) view);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityInterestsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityInterestsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating against the parent with attach false still applies the parent's layout
        // parameters, while attaching is done by hand below.
        View inflate = layoutInflater.inflate(R.layout.activity_interests, viewGroup, false);
        // z true requires a non-null viewGroup; the one-argument inflate passes null with false,
        // which skips this branch.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
