/*
 * Binds the SmartButton2 layout, requiring one TextView child tvBtn under the root and storing it
 * with the root, in the same way as the simple button binding.
 */
package tv.sputnik24.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSmartButton2Binding implements ViewBinding {
    public final TextView tvBtn;

    public ViewSmartButton2Binding(View view, TextView textView) {
        this.rootView = view;
        this.tvBtn = textView;
    }

    public static ViewSmartButton2Binding bind(View view) {
        // A child with tvBtn's ID that is not a TextView fails the cast with ClassCastException;
        // an absent one leads to the NullPointerException below naming tvBtn.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvBtn);
        if (textView != null) {
            return new ViewSmartButton2Binding(view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvBtn)));
    }

    public final View rootView;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
