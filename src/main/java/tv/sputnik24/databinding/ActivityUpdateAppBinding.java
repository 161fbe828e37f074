/*
 * Binds the app update layout, requiring two SmartButton2 buttons and two text views under a
 * ConstraintLayout root; none of the children are kept, only the root.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.SmartButton2;

public final class ActivityUpdateAppBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivityUpdateAppBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static ActivityUpdateAppBinding bind(View view) {
        // i tracks the id under test; if btnUpdate is absent, checks stop there and the message
        // names btnUpdate.
        int i = R.id.btnSkip;
        if ((SmartButton2) ViewBindings.findChildViewById(view, R.id.btnSkip) != null) {
            i = R.id.btnUpdate;
            if ((SmartButton2) ViewBindings.findChildViewById(view, R.id.btnUpdate) != null) {
                // The lookup uses the id tvDiscription as written; a layout id spelled differently
                // is reported missing.
                i = R.id.tvDiscription;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.tvDiscription) != null) {
                    i = R.id.tvTitle;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                        // The root is cast only after all four checks pass, so missing children
                        // are reported before any cast error.
                        return new ActivityUpdateAppBinding((ConstraintLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityUpdateAppBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityUpdateAppBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Created detached; attaching with z true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_update_app, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
