/*
 * Checks that an inflated subscription view contains every required child and wraps its root. bind
 * looks up twelve child IDs in a fixed order, one nested check per ID, and throws on the first one
 * that is missing. Only the root view is kept, so the children it finds are not stored anywhere.
 * getRoot returns that same root.
 */
package tv.sputnik24.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.SmartButton;

/**
 * Building this with the public constructor skips every child check, so only bind guarantees that
 * the layout is complete.
 */
public final class ViewSubscriptionBinding implements ViewBinding {
    public final View rootView;

    public ViewSubscriptionBinding(View view) {
        this.rootView = view;
    }

    /**
     * The view passed in is treated as the layout root, and its descendants are searched by ID.
     * This method returns a binding or throws NullPointerException; it never returns null.
     */
    public static ViewSubscriptionBinding bind(View view) {
        // i always holds the ID of the lookup about to run, so a failed check leaves i naming
        // exactly that ID. For example, if tvContactUs is absent, i is R.id.tvContactUs when
        // control falls out of the nesting to the throw.
        int i = R.id.btnSubscription;
        // The cast runs before the null check, so a child with this ID that is not a SmartButton
        // fails with ClassCastException, not with the missing-view message.
        SmartButton smartButton = (SmartButton) ViewBindings.findChildViewById(view, R.id.btnSubscription);
        if (smartButton != null) {
            i = R.id.tvActivationDate;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvActivationDate);
            if (textView != null) {
                i = R.id.tvActiveSubscriptionDescription;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvActiveSubscriptionDescription);
                if (textView2 != null) {
                    i = R.id.tvContactUs;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvContactUs);
                    if (textView3 != null) {
                        i = R.id.tvContactUsDescription;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvContactUsDescription);
                        if (textView4 != null) {
                            i = R.id.tvDescription;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvDescription);
                            if (textView5 != null) {
                                i = R.id.tvExpiresAt;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvExpiresAt);
                                if (textView6 != null) {
                                    i = R.id.tvExpiresAtDate;
                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tvExpiresAtDate);
                                    if (textView7 != null) {
                                        i = R.id.tvExpiresAtTitle;
                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tvExpiresAtTitle);
                                        if (textView8 != null) {
                                            i = R.id.tvStatus;
                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tvStatus);
                                            if (textView9 != null) {
                                                i = R.id.tvWebsite;
                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tvWebsite);
                                                if (textView10 != null) {
                                                    i = R.id.tvWebsiteDescription;
                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.tvWebsiteDescription);
                                                    if (textView11 != null) {
                                                        // Reached only when all twelve lookups found a view;
                                                        // the found views themselves are dropped.
                                                        return new ViewSubscriptionBinding(view);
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
        // Every failed check falls through to here, and getResourceName turns the int ID in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
