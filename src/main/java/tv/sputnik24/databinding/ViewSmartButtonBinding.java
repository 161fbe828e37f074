/*
 * Binds a button layout made of a ProgressBar and a TextView under one root, storing both with the
 * root. bind finds pbBtn before tvBtn and throws naming the first absent one.
 */
package tv.sputnik24.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSmartButtonBinding implements ViewBinding {
    public final ProgressBar pbBtn;
    public final TextView tvBtn;

    public ViewSmartButtonBinding(View view, ProgressBar progressBar, TextView textView) {
        this.rootView = view;
        this.pbBtn = progressBar;
        this.tvBtn = textView;
    }

    public static ViewSmartButtonBinding bind(View view) {
        // i starts at pbBtn and moves to tvBtn only after the progress bar was found; a root
        // lacking both reports pbBtn, while a root lacking only the label reports tvBtn.
        int i = R.id.pbBtn;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pbBtn);
        if (progressBar != null) {
            i = R.id.tvBtn;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvBtn);
            if (textView != null) {
                return new ViewSmartButtonBinding(view, progressBar, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final View rootView;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
