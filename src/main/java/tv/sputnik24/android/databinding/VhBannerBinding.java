/*
 * Wraps the vh_banner layout in a binding that holds its ConstraintLayout root, two ImageViews and
 * two TextViews as final fields. The inflate overloads inflate the layout and delegate to bind.
 * bind requires all four children to be present, checking ivBackground, ivLogo, tvDesc and tvTitle
 * in that order.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class VhBannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView ivBackground;

    public final ImageView ivLogo;

    public final TextView tvDesc;

    public final TextView tvTitle;

    public VhBannerBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.ivBackground = imageView;
        this.ivLogo = imageView2;
        this.tvDesc = textView;
        this.tvTitle = textView2;
    }

    /**
     * Each lookup can return null, and the nesting stops at the first miss. Because missingId is
     * updated before every lookup, a layout that lacks only tvDesc produces an exception naming
     * tvDesc, and tvTitle is not searched.
     */
    public static VhBannerBinding bind(View view) {
        int missingId = R.id.ivBackground;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBackground);
        if (imageView != null) {
            missingId = R.id.ivLogo;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLogo);
            if (imageView2 != null) {
                missingId = R.id.tvDesc;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvDesc);
                if (textView != null) {
                    missingId = R.id.tvTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                    if (textView2 != null) {
                        // The constructor's argument order matters: the first ImageView becomes
                        // ivBackground and the second becomes ivLogo, and the first TextView
                        // becomes tvDesc and the second becomes tvTitle.
                        return new VhBannerBinding((ConstraintLayout) view, imageView, imageView2, textView, textView2);
                    }
                }
            }
        }
        // getResourceName turns the integer id into its full package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static VhBannerBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the inflated root has no parent-based layout params and is not attached.
        return inflate(layoutInflater, null, false);
    }

    public static VhBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false is passed so that the returned view is the inflated root, which bind needs.
        // Attaching is a separate step.
        View inflate = layoutInflater.inflate(R.layout.vh_banner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // v1.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
