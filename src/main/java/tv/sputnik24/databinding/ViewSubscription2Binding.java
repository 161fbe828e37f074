/*
 * Checks that a subscription screen layout contains its full set of children before wrapping it: a
 * SmartButton2 refresh button, a SubscriptionButton, a logo ImageView, a ProgressBar, nineteen
 * TextViews and a plain background View. bind walks them in one fixed chain and returns a binding
 * only when all are present. The binding stores nothing but the root, so a caller that needs a
 * child must find it under getRoot itself. Any absent child stops the chain and produces a
 * NullPointerException naming its ID.
 */
package tv.sputnik24.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.SmartButton2;
import tv.sputnik24.ui.view.SubscriptionButton;

public final class ViewSubscription2Binding implements ViewBinding {
    /**
     * The only state the binding holds; it is the exact view handed to bind.
     */
    public final View rootView;

    public ViewSubscription2Binding(View view) {
        this.rootView = view;
    }

    public static ViewSubscription2Binding bind(View view) {
        // i is set to each ID right before its lookup, so at the throw it holds the ID of the
        // first null result, and later IDs are never searched. For example, if every view through
        // tvPrice exists but tvStatus does not, i equals R.id.tvStatus and the message names it.
        int i = R.id.btnRefresh;
        // Each cast only checks the type of a found child: a child with the right ID but a
        // different class throws ClassCastException here, while null passes the cast and fails the
        // comparison.
        if (((SmartButton2) ViewBindings.findChildViewById(view, R.id.btnRefresh)) != null) {
            i = R.id.btnSubscription;
            // The chain order decides only which ID gets reported; the layout must still contain
            // all twenty-four children for bind to succeed.
            if (((SubscriptionButton) ViewBindings.findChildViewById(view, R.id.btnSubscription)) != null) {
                i = R.id.ivSputnikLogo;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivSputnikLogo)) != null) {
                    i = R.id.pbSubscription;
                    if (((ProgressBar) ViewBindings.findChildViewById(view, R.id.pbSubscription)) != null) {
                        i = R.id.tvActivationDate;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tvActivationDate)) != null) {
                            i = R.id.tvActivationDateValue;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tvActivationDateValue)) != null) {
                                i = R.id.tvContactUsDescription;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tvContactUsDescription)) != null) {
                                    i = R.id.tvDescription;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvDescription)) != null) {
                                        // tvDescription and tvDescription0 through tvDescription3
                                        // are five separate IDs, each required; missing any one of
                                        // them stops the chain at that point.
                                        i = R.id.tvDescription0;
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tvDescription0)) != null) {
                                            i = R.id.tvDescription1;
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tvDescription1)) != null) {
                                                i = R.id.tvDescription2;
                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tvDescription2)) != null) {
                                                    i = R.id.tvDescription3;
                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvDescription3)) != null) {
                                                        i = R.id.tvErrorTitle;
                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tvErrorTitle)) != null) {
                                                            i = R.id.tvExpiresAt;
                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tvExpiresAt)) != null) {
                                                                i = R.id.tvExpiresAtDate;
                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tvExpiresAtDate)) != null) {
                                                                    i = R.id.tvExpiresAtTitle;
                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvExpiresAtTitle)) != null) {
                                                                        i = R.id.tvExpiresAtValue;
                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tvExpiresAtValue)) != null) {
                                                                            i = R.id.tvPrice;
                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tvPrice)) != null) {
                                                                                i = R.id.tvStatus;
                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tvStatus)) != null) {
                                                                                    i = R.id.tvStatusTitle;
                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvStatusTitle)) != null) {
                                                                                        i = R.id.tvSubscriptionTitle;
                                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tvSubscriptionTitle)) != null) {
                                                                                            i = R.id.tvTrialWarning;
                                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tvTrialWarning)) != null) {
                                                                                                i = R.id.tvWebsiteDescription;
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tvWebsiteDescription)) != null) {
                                                                                                    i = R.id.vBackground;
                                                                                                    // vBackground is checked as a plain View with no
                                                                                                    // cast, so a view of any type with that ID satisfies
                                                                                                    // it.
                                                                                                    if (ViewBindings.findChildViewById(view, R.id.vBackground) != null) {
                                                                                                        // Reached only after all twenty-four lookups
                                                                                                        // returned non-null; the constructor receives just
                                                                                                        // the root, so none of the found views is kept.
                                                                                                        return new ViewSubscription2Binding(view);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The root's resources turn the numeric ID in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Returns the root as a View, the only way callers reach the checked layout through this
        // binding.
        return this.rootView;
    }
}
