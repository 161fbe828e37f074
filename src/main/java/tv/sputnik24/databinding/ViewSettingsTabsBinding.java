/*
 * Binds a settings tab strip made of four tabs, devices, interests, profile and subscriptions,
 * each a LinearLayout paired with an ImageView and a TextView. bind looks up all twelve children
 * under the given root in a fixed order, stopping at the first missing one, and hands them to the
 * constructor, which stores each in a public final field alongside the root. getRoot returns that
 * root unchanged.
 */
package tv.sputnik24.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSettingsTabsBinding implements ViewBinding {
    public final ImageView ivDevices;
    public final ImageView ivInterests;
    public final ImageView ivProfile;
    public final ImageView ivSubscriptions;
    public final LinearLayout tabDevices;
    public final LinearLayout tabInterests;
    public final LinearLayout tabProfile;
    public final LinearLayout tabSubscriptions;
    public final TextView tvDevices;
    public final TextView tvInterests;
    public final TextView tvProfile;
    public final TextView tvSubscriptions;

    /**
     * Arguments come grouped by type, four icons, then four tab containers, then four labels, each
     * group ordered devices, interests, profile, subscriptions; swapping two arguments of one type
     * still compiles but wires the wrong field.
     */
    public ViewSettingsTabsBinding(View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = view;
        this.ivDevices = imageView;
        this.ivInterests = imageView2;
        this.ivProfile = imageView3;
        this.ivSubscriptions = imageView4;
        this.tabDevices = linearLayout;
        this.tabInterests = linearLayout2;
        this.tabProfile = linearLayout3;
        this.tabSubscriptions = linearLayout4;
        this.tvDevices = textView;
        this.tvInterests = textView2;
        this.tvProfile = textView3;
        this.tvSubscriptions = textView4;
    }

    public static ViewSettingsTabsBinding bind(View view) {
        // i is reassigned to each ID just before its lookup, so when a lookup returns null the
        // throw below reports exactly that ID. Lookups run icons first, then tabs, then labels; a
        // root missing both ivProfile and tvDevices reports only ivProfile, because the chain
        // stops there.
        int i = R.id.ivDevices;
        // This cast and the later LinearLayout and TextView casts throw ClassCastException when a
        // child with that ID has another type; a null result passes the cast and is caught by the
        // check that follows.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDevices);
        if (imageView != null) {
            i = R.id.ivInterests;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivInterests);
            if (imageView2 != null) {
                i = R.id.ivProfile;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivProfile);
                if (imageView3 != null) {
                    i = R.id.ivSubscriptions;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSubscriptions);
                    if (imageView4 != null) {
                        i = R.id.tabDevices;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tabDevices);
                        if (linearLayout != null) {
                            i = R.id.tabInterests;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tabInterests);
                            if (linearLayout2 != null) {
                                i = R.id.tabProfile;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tabProfile);
                                if (linearLayout3 != null) {
                                    i = R.id.tabSubscriptions;
                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tabSubscriptions);
                                    if (linearLayout4 != null) {
                                        i = R.id.tvDevices;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvDevices);
                                        if (textView != null) {
                                            i = R.id.tvInterests;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvInterests);
                                            if (textView2 != null) {
                                                i = R.id.tvProfile;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvProfile);
                                                if (textView3 != null) {
                                                    i = R.id.tvSubscriptions;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubscriptions);
                                                    if (textView4 != null) {
                                                        // Reached only when all twelve lookups succeeded, so
                                                        // no child field of the binding is null.
                                                        return new ViewSettingsTabsBinding(view, imageView, imageView2, imageView3, imageView4, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView, textView2, textView3, textView4);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name of the ID held in i, read through the root's
        // resources, so it names the first missing child and needs view to be non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Declared after bind but still assigned once in the constructor; it is the view passed to
     * bind, kept as a plain View.
     */
    public final View rootView;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
