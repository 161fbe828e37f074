/*
 * Binds a vertical button layout by finding its icon and label and keeping both, with the root, as
 * public fields. bind checks icon first, then tvBtn, and throws a NullPointerException naming
 * whichever is missing first.
 */
package tv.sputnik24.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ViewVerticalSmartButton2Binding implements ViewBinding {
    public final ImageView icon;
    public final View rootView;
    public final TextView tvBtn;

    public ViewVerticalSmartButton2Binding(View view, ImageView imageView, TextView textView) {
        this.rootView = view;
        this.icon = imageView;
        this.tvBtn = textView;
    }

    /**
     * view is treated as the root. A child under these IDs that is not an ImageView or TextView
     * fails on the cast, before the null check.
     */
    public static ViewVerticalSmartButton2Binding bind(View view) {
        int i = R.id.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (imageView != null) {
            i = R.id.tvBtn;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvBtn);
            if (textView != null) {
                return new ViewVerticalSmartButton2Binding(view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
