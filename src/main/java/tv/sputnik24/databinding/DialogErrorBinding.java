/*
 * Binds the error dialog layout, requiring a SmartButton2 and an error text view and exposing both
 * with the ConstraintLayout root.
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

public final class DialogErrorBinding implements ViewBinding {
    public final SmartButton2 btn;
    public final ConstraintLayout rootView;
    public final TextView tvError;

    public DialogErrorBinding(ConstraintLayout constraintLayout, SmartButton2 smartButton2, TextView textView) {
        this.rootView = constraintLayout;
        this.btn = smartButton2;
        this.tvError = textView;
    }

    public static DialogErrorBinding bind(View view) {
        // i is moved to each id before its lookup, so a missing btn reports btn and a missing
        // tvError reports tvError.
        int i = R.id.btn;
        SmartButton2 smartButton2 = (SmartButton2) ViewBindings.findChildViewById(view, R.id.btn);
        if (smartButton2 != null) {
            i = R.id.tvError;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvError);
            if (textView != null) {
                // Both found children are stored alongside the root; the root cast happens only
                // once they exist.
                return new DialogErrorBinding((ConstraintLayout) view, smartButton2, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Delegates with a null parent and z false, so nothing is attached.
     */
    public static DialogErrorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static DialogErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Detached inflation; z true adds the view to viewGroup, which must then be non-null,
        // before binding.
        View inflate = layoutInflater.inflate(R.layout.dialog_error, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
