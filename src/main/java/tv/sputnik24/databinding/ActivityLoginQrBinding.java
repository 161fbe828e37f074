/*
 * Inflates or binds the QR login layout, verifying that thirteen named children exist under the
 * ConstraintLayout root before wrapping it. None of those children are stored, so the binding only
 * gives access to the root; the two inflate overloads both funnel into bind, which throws when the
 * layout is incomplete.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.SmartButton2;

public final class ActivityLoginQrBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivityLoginQrBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    /**
     * Checks run in a fixed order and stop at the first null; a child with the right id but an
     * incompatible class throws ClassCastException at its cast instead.
     */
    public static ActivityLoginQrBinding bind(View view) {
        // i always holds the id under test, so the failure message names exactly the first missing
        // child.
        int i = R.id.btnRetry;
        if ((SmartButton2) ViewBindings.findChildViewById(view, R.id.btnRetry) != null) {
            i = R.id.btnSkip;
            if ((SmartButton2) ViewBindings.findChildViewById(view, R.id.btnSkip) != null) {
                i = R.id.clContent;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clContent) != null) {
                    i = R.id.cvQrCode;
                    if ((CardView) ViewBindings.findChildViewById(view, R.id.cvQrCode) != null) {
                        i = R.id.ivBackground;
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivBackground) != null) {
                            i = R.id.ivQr;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivQr) != null) {
                                i = R.id.pbCode;
                                if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.pbCode) != null) {
                                    i = R.id.space1;
                                    // The four spacers count as required too, so removing one from
                                    // the layout makes bind throw even though the binding never
                                    // keeps them.
                                    if ((Space) ViewBindings.findChildViewById(view, R.id.space1) != null) {
                                        i = R.id.space2;
                                        if ((Space) ViewBindings.findChildViewById(view, R.id.space2) != null) {
                                            i = R.id.space3;
                                            if ((Space) ViewBindings.findChildViewById(view, R.id.space3) != null) {
                                                i = R.id.space4;
                                                if ((Space) ViewBindings.findChildViewById(view, R.id.space4) != null) {
                                                    i = R.id.tvCode;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvCode) != null) {
                                                        i = R.id.tvDescription;
                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvDescription) != null) {
                                                            // The root is cast last, after all children are
                                                            // found, so an incomplete layout reports the missing
                                                            // id rather than a cast error.
                                                            return new ActivityLoginQrBinding((ConstraintLayout) view);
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
        // Reached from any failed check; getResourceName turns the stored id into its
        // package:type/name form for the message, so a missing tvCode yields a name ending in
        // id/tvCode.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityLoginQrBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityLoginQrBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent, when given, only supplies layout parameters here; attaching happens below
        // when z is true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_login_qr, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
