/*
 * Binds a subscription button layout: bind finds the progress bar and then the label by ID, and
 * keeps both with the root so callers can reach them as fields. A missing child ends in a
 * NullPointerException that names the first ID not found.
 */
package tv.sputnik24.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSubscriptionButtonBinding implements ViewBinding {
    public final View rootView;
    public final ProgressBar pbBtn;
    public final TextView tvBtn;

    public ViewSubscriptionButtonBinding(View view, ProgressBar progressBar, TextView textView) {
        this.rootView = view;
        this.pbBtn = progressBar;
        this.tvBtn = textView;
    }

    /**
     * Both lookups must succeed. i is moved to tvBtn just before the second lookup, so the message
     * names the ID that actually failed.
     */
    public static ViewSubscriptionButtonBinding bind(View view) {
        int i = R.id.pbBtn;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pbBtn);
        if (progressBar != null) {
            i = R.id.tvBtn;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvBtn);
            if (textView != null) {
                return new ViewSubscriptionButtonBinding(view, progressBar, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
