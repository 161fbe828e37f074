/*
 * Wraps a view that must contain a TextView with ID tvErrorMessage. The text view is only checked,
 * not kept, and the root may be any View type. The class offers only bind, so callers pass in a
 * view they inflated themselves.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class ItemErrorMessageBinding implements ViewBinding {
    public final View rootView;

    public ItemErrorMessageBinding(View view) {
        this.rootView = view;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemErrorMessageBinding bind(View view) {
        // The cast happens before the null test, so a non-TextView under this ID throws
        // ClassCastException.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.tvErrorMessage)) != null) {
            return new ItemErrorMessageBinding(view);
        }
        // Only one ID is checked, so the message names tvErrorMessage directly without a tracking
        // variable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvErrorMessage)));
    }
}
