/*
 * Binds the vh_profile_avatar layout: a FrameLayout root holding two ImageViews, a ProgressBar and
 * a plain View. The inflate overloads inflate the layout and pass it to bind. bind looks up
 * ivAvatar, ivIconDone, loading and vSelectedBackground in that order and returns a binding only
 * if every one is found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class VhProfileAvatarBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView ivAvatar;

    public final ImageView ivIconDone;

    public final ProgressBar loading;

    public final View vSelectedBackground;

    public VhProfileAvatarBinding(FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ProgressBar progressBar, View view) {
        this.rootView = frameLayout;
        this.ivAvatar = imageView;
        this.ivIconDone = imageView2;
        this.loading = progressBar;
        this.vSelectedBackground = view;
    }

    /**
     * missingId is reassigned before each lookup. For example, with ivAvatar and ivIconDone
     * present but no loading view, the message names loading, and vSelectedBackground is never
     * searched.
     */
    public static VhProfileAvatarBinding bind(View view) {
        int missingId = R.id.ivAvatar;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAvatar);
        if (imageView != null) {
            missingId = R.id.ivIconDone;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivIconDone);
            if (imageView2 != null) {
                missingId = R.id.loading;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
                if (progressBar != null) {
                    missingId = R.id.vSelectedBackground;
                    // This lookup is not cast, so vSelectedBackground can be any View subclass in
                    // the layout.
                    View selectedBackground = ViewBindings.findChildViewById(view, R.id.vSelectedBackground);
                    if (selectedBackground != null) {
                        // Argument order maps the first ImageView to ivAvatar and the second to
                        // ivIconDone, and the root must be a FrameLayout.
                        return new VhProfileAvatarBinding((FrameLayout) view, imageView, imageView2, progressBar, selectedBackground);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static VhProfileAvatarBinding inflate(LayoutInflater layoutInflater) {
        // Without a parent, the root is created with no parent-derived layout params and is left
        // detached.
        return inflate(layoutInflater, null, false);
    }

    public static VhProfileAvatarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that bind receives the avatar root and not the parent.
        View inflate = layoutInflater.inflate(R.layout.vh_profile_avatar, viewGroup, false);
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
