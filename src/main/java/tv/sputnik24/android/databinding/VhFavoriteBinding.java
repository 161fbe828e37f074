/*
 * Binds the vh_favorite layout: a LinearLayout root with an ImageView (ivClose) and a TextView
 * (tvName). The inflate overloads inflate the layout, optionally attach it to a parent, and
 * delegate to bind. bind requires both children and throws a NullPointerException naming the first
 * absent one.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class VhFavoriteBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView ivClose;

    public final TextView tvName;

    public VhFavoriteBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.ivClose = imageView;
        this.tvName = textView;
    }

    /**
     * ivClose is looked up first. If it is missing, tvName is never searched, and the message
     * names ivClose.
     */
    public static VhFavoriteBinding bind(View view) {
        int missingId = R.id.ivClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
        if (imageView != null) {
            missingId = R.id.tvName;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
            if (textView != null) {
                // The root must be a LinearLayout for this cast to succeed.
                return new VhFavoriteBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static VhFavoriteBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static VhFavoriteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false keeps LayoutInflater returning the inflated root, while viewGroup, when given,
        // still supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.vh_favorite, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // v1.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
