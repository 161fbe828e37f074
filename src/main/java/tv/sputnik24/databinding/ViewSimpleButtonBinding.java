/*
 * Binds a simple button layout whose root must contain a TextView with ID tvBtn, holding both;
 * bind throws a NullPointerException naming tvBtn when that child is absent.
 */
package tv.sputnik24.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSimpleButtonBinding implements ViewBinding {
    public final TextView tvBtn;

    public ViewSimpleButtonBinding(View view, TextView textView) {
        this.rootView = view;
        this.tvBtn = textView;
    }

    public static ViewSimpleButtonBinding bind(View view) {
        // With only one required child the missing ID is already known, so no tracking variable is
        // needed and the message always names tvBtn.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvBtn);
        if (textView != null) {
            return new ViewSimpleButtonBinding(view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvBtn)));
    }

    public final View rootView;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
