/*
 * Binds the vh_category_item layout: a FrameLayout root that must contain ivDataIcon and tvText.
 * The inflate overloads inflate the layout, optionally add it to a parent, and then call bind.
 * bind builds the object only when both children are found, and otherwise throws a
 * NullPointerException that names the missing id.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class VhCategoryItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView ivDataIcon;

    public final TextView tvText;

    public VhCategoryItemBinding(FrameLayout frameLayout, ImageView imageView, TextView textView) {
        this.rootView = frameLayout;
        this.ivDataIcon = imageView;
        this.tvText = textView;
    }

    /**
     * ivDataIcon is checked first. If it is absent, the exception names it even when tvText is
     * absent too, because the second lookup never runs.
     */
    public static VhCategoryItemBinding bind(View view) {
        int missingId = R.id.ivDataIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDataIcon);
        if (imageView != null) {
            missingId = R.id.tvText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvText);
            if (textView != null) {
                // The cast needs the layout's root to be a FrameLayout.
                return new VhCategoryItemBinding((FrameLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static VhCategoryItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static VhCategoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated detached, with the parent used only for layout params, so the root
        // comes back for binding.
        View inflate = layoutInflater.inflate(R.layout.vh_category_item, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup together with attachToParent set to true throws a
            // NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // v1.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
