/*
 * Binds a progress bar layout built from two plain views, beforeProgress and afterProgress, and an
 * ImageView dot, storing all three with the root. bind looks them up as afterProgress,
 * beforeProgress, then sputnikDot, and throws naming the first one missing.
 */
package tv.sputnik24.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSputnikProgressBarBinding implements ViewBinding {
    public final View afterProgress;
    public final View beforeProgress;
    public final ImageView sputnikDot;

    /**
     * afterProgress comes before beforeProgress here; both are plain Views, so reversing them
     * compiles but swaps the fields.
     */
    public ViewSputnikProgressBarBinding(View view, View view2, View view3, ImageView imageView) {
        this.rootView = view;
        this.afterProgress = view2;
        this.beforeProgress = view3;
        this.sputnikDot = imageView;
    }

    public static ViewSputnikProgressBarBinding bind(View view) {
        // i follows the lookup order so the throw reports the earliest absent ID, for example
        // beforeProgress when only afterProgress exists.
        int i = R.id.afterProgress;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.afterProgress);
        if (findChildViewById != null) {
            i = R.id.beforeProgress;
            View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.beforeProgress);
            if (findChildViewById2 != null) {
                i = R.id.sputnikDot;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.sputnikDot);
                if (imageView != null) {
                    return new ViewSputnikProgressBarBinding(view, findChildViewById, findChildViewById2, imageView);
                }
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
