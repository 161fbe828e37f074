/*
 * Binds the main activity layout, confirming seven children exist and keeping typed references to
 * four of them plus the ConstraintLayout root. The drawer nav host, drawer shadow, logo image and
 * left logo space are exposed as fields; the logo container, main nav host and static background
 * are only checked for presence.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
    public final FragmentContainerView drawerNavHostFragment;
    public final View drawerShadow;
    public final ImageView ivSputnikLogo;
    public final View logoLeftSpace;
    public final ConstraintLayout rootView;

    /**
     * Argument order must match the fields: root, drawer nav host, shadow, logo, then left space;
     * the two plain View parameters share a type, so swapping them still compiles.
     */
    public ActivityMainBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView, View view, ImageView imageView, View view2) {
        this.rootView = constraintLayout;
        this.drawerNavHostFragment = fragmentContainerView;
        this.drawerShadow = view;
        this.ivSputnikLogo = imageView;
        this.logoLeftSpace = view2;
    }

    public static ActivityMainBinding bind(View view) {
        // i follows the id currently being looked up so the thrown message names the first missing
        // view; with every view present it is never read.
        int i = R.id.drawer_nav_host_fragment;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.drawer_nav_host_fragment);
        if (fragmentContainerView != null) {
            i = R.id.drawerShadow;
            View viewFindChildViewById = ViewBindings.findChildViewById(view, R.id.drawerShadow);
            if (viewFindChildViewById != null) {
                i = R.id.ivSputnikLogo;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSputnikLogo);
                if (imageView != null) {
                    i = R.id.logoContainer;
                    // The logo container is required but discarded after the check.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.logoContainer) != null) {
                        i = R.id.logoLeftSpace;
                        View viewFindChildViewById2 = ViewBindings.findChildViewById(view, R.id.logoLeftSpace);
                        if (viewFindChildViewById2 != null) {
                            i = R.id.main_nav_host_fragment;
                            if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.main_nav_host_fragment) != null) {
                                i = R.id.staticBackground;
                                // Looked up as a plain View, so any view class with this id
                                // passes.
                                if (ViewBindings.findChildViewById(view, R.id.staticBackground) != null) {
                                    return new ActivityMainBinding((ConstraintLayout) view, fragmentContainerView, viewFindChildViewById, imageView, viewFindChildViewById2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example a layout without drawerShadow stops at the second check with i holding
        // R.id.drawerShadow.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated without attaching; with z true the view is added to viewGroup, which must then
        // be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
