/*
 * Binds the vh_home_header layout: a ConstraintLayout root that holds a LikeViewWithButton and a
 * ViewPager2. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * likeViewLayout first and viewPager second, and builds the object only when both exist. Nothing
 * in this binding configures the pager or the like view; it only stores references for callers to
 * use.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.android.ui.view.LikeViewWithButton;

import androidx.viewbinding.ViewBinding;

public final class VhHomeHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LikeViewWithButton likeViewLayout;

    public final ViewPager2 viewPager;

    public VhHomeHeaderBinding(ConstraintLayout constraintLayout, LikeViewWithButton likeViewWithButton, ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.likeViewLayout = likeViewWithButton;
        this.viewPager = viewPager2;
    }

    /**
     * missingId follows the lookup order. If likeViewLayout is found but viewPager is not, the
     * exception names viewPager.
     */
    public static VhHomeHeaderBinding bind(View view) {
        int missingId = R.id.likeViewLayout;
        // The cast to LikeViewWithButton needs the view with this id to be of that type, or it
        // throws a ClassCastException.
        LikeViewWithButton likeViewWithButton = (LikeViewWithButton) ViewBindings.findChildViewById(view, R.id.likeViewLayout);
        if (likeViewWithButton != null) {
            missingId = R.id.viewPager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
            if (viewPager2 != null) {
                // The root passed in must be a ConstraintLayout.
                return new VhHomeHeaderBinding((ConstraintLayout) view, likeViewWithButton, viewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static VhHomeHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static VhHomeHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater returns the header root itself because attachToRoot is false. Any
        // attachment is done manually.
        View inflate = layoutInflater.inflate(R.layout.vh_home_header, viewGroup, false);
        if (attachToParent) {
            // attachToParent set to true with a null viewGroup throws here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // v1.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
