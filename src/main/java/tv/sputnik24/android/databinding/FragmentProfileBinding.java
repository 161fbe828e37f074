/*
 * Binds the fragment_profile layout, whose root is an OverscrollLayout, into typed references, two
 * of which are nested bindings over included layouts rather than views. inflate builds the tree
 * and passes its root to bind. bind checks twenty-four IDs in a fixed order and throws at the
 * first one that is absent. Five of them (first_line, tvAccountTitle, tvDesc, tvFavoriteList and
 * tvTitle) must exist but are dropped after the check. The other nineteen, plus the root, become
 * the twenty fields, so a returned binding has every field non-null.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.varni.vastushastraintelugu.R;

import tv.sputnik24.android.ui.view.OverscrollLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentProfileBinding implements ViewBinding {
    /**
     * Holds the same view that was passed to bind, cast to OverscrollLayout.
     */
    public final OverscrollLayout rootView;
    public final MaterialButton bAuth;
    public final TextView tvConfidentialPolicy;
    /**
     * Filled from the view with ID ivUserAvatar, not from an ID matching the field name.
     */
    public final ImageView avatarImage;
    public final TextView tvEditFavorites;
    public final TextView tvEmail;
    public final MaterialButton bEditProfile;
    public final TextView tvExitFromAccount;
    public final RecyclerView rvFavoritesCategories;
    /**
     * A nested binding built from the included view with ID layoutNoConnection; the included
     * layout's child views are reached through this object's fields, not directly.
     */
    public final LayoutErrorNoConnectionBinding layoutNoConnection;
    public final LinearLayout llNoAuth;
    public final TextView tvPassword;
    public final TextView tvPhone;
    public final LinearLayout profileContent;
    public final LinearLayout llProgile;
    public final ProgressBar loading;
    /**
     * Filled from the view with ID tvRegistrationDate.
     */
    public final TextView registrationDateText;
    /**
     * A nested binding built from the included view with ID layoutSubscribe.
     */
    public final LayoutSubscribeBinding layoutSubscribe;
    public final TextView tvUserAgree;
    /**
     * Filled from the view with ID tvUserName.
     */
    public final TextView userNameText;

    /**
     * Parameters follow the lookup order in bind rather than the field declaration order. The nine
     * TextViews map in turn to tvConfidentialPolicy, tvEditFavorites, tvEmail, tvExitFromAccount,
     * tvPassword, tvPhone, registrationDateText, tvUserAgree and userNameText. Because they share
     * a type, swapping two arguments still compiles but binds the wrong views.
     */
    public FragmentProfileBinding(OverscrollLayout overscrollLayout, MaterialButton materialButton, MaterialButton materialButton2, ImageView imageView, LayoutErrorNoConnectionBinding layoutErrorNoConnectionBinding, LayoutSubscribeBinding layoutSubscribeBinding, LinearLayout linearLayout, LinearLayout linearLayout2, ProgressBar progressBar, LinearLayout linearLayout3, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        this.rootView = overscrollLayout;
        this.bAuth = materialButton;
        this.bEditProfile = materialButton2;
        this.avatarImage = imageView;
        this.layoutNoConnection = layoutErrorNoConnectionBinding;
        this.layoutSubscribe = layoutSubscribeBinding;
        this.llNoAuth = linearLayout;
        this.llProgile = linearLayout2;
        this.loading = progressBar;
        this.profileContent = linearLayout3;
        this.rvFavoritesCategories = recyclerView;
        this.tvConfidentialPolicy = textView;
        this.tvEditFavorites = textView2;
        this.tvEmail = textView3;
        this.tvExitFromAccount = textView4;
        this.tvPassword = textView5;
        this.tvPhone = textView6;
        this.registrationDateText = textView7;
        this.tvUserAgree = textView8;
        this.userNameText = textView9;
    }

    /**
     * The return type is narrowed to OverscrollLayout, which the ViewBinding contract allows, so
     * callers get the concrete root without a cast.
     */
    @Override
    public final OverscrollLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached from any parent, which means no parent layout params are applied to the
     * root.
     */
    public static FragmentProfileBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentProfileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the layout root, which bind casts to
        // OverscrollLayout; with true it would return viewGroup instead. Passing z as true with a
        // null viewGroup throws at addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_profile, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentProfileBinding bind(View view) {
        // i is reassigned before each lookup, so when the chain stops early it still holds the ID
        // that failed, and the exception message reports that ID.
        int i = R.id.bAuth;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.bAuth);
        if (materialButton != null) {
            i = R.id.bEditProfile;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.bEditProfile);
            if (materialButton2 != null) {
                i = R.id.first_line;
                // first_line is only checked for presence. The untyped lookup means a view of any
                // type satisfies the check.
                if (ViewBindings.findChildViewById(view, R.id.first_line) != null) {
                    i = R.id.ivUserAvatar;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivUserAvatar);
                    if (imageView != null) {
                        i = R.id.layoutNoConnection;
                        View findChildView = ViewBindings.findChildViewById(view, R.id.layoutNoConnection);
                        if (findChildView != null) {
                            // The included view is wrapped at once, before any of the later
                            // lookups run. If a later ID is missing, this nested binding is simply
                            // discarded along with everything else.
                            LayoutErrorNoConnectionBinding bind = LayoutErrorNoConnectionBinding.bind(findChildView);
                            i = R.id.layoutSubscribe;
                            View findChildView2 = ViewBindings.findChildViewById(view, R.id.layoutSubscribe);
                            if (findChildView2 != null) {
                                // The subscription include is handled the same way as
                                // layoutNoConnection: it is found as a plain View and wrapped in
                                // its own binding type.
                                LayoutSubscribeBinding bind2 = LayoutSubscribeBinding.bind(findChildView2);
                                i = R.id.llNoAuth;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llNoAuth);
                                if (linearLayout != null) {
                                    // llProgile backs the llProgile field.
                                    i = R.id.llProgile;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llProgile);
                                    if (linearLayout2 != null) {
                                        i = R.id.loading;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
                                        if (progressBar != null) {
                                            i = R.id.profileContent;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.profileContent);
                                            if (linearLayout3 != null) {
                                                i = R.id.rvFavoritesCategories;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvFavoritesCategories);
                                                if (recyclerView != null) {
                                                    i = R.id.tvAccountTitle;
                                                    // The TextView cast is applied before the null test.
                                                    // A view of another type under tvAccountTitle
                                                    // therefore throws ClassCastException, not the
                                                    // missing-view error.
                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tvAccountTitle)) != null) {
                                                        i = R.id.tvConfidentialPolicy;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvConfidentialPolicy);
                                                        if (textView != null) {
                                                            i = R.id.tvDesc;
                                                            // tvDesc, like tvFavoriteList and tvTitle below,
                                                            // must exist and be a TextView, but its reference is
                                                            // discarded.
                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tvDesc)) != null) {
                                                                i = R.id.tvEditFavorites;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvEditFavorites);
                                                                if (textView2 != null) {
                                                                    i = R.id.tvEmail;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvEmail);
                                                                    if (textView3 != null) {
                                                                        i = R.id.tvExitFromAccount;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvExitFromAccount);
                                                                        if (textView4 != null) {
                                                                            i = R.id.tvFavoriteList;
                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tvFavoriteList)) != null) {
                                                                                i = R.id.tvPassword;
                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvPassword);
                                                                                if (textView5 != null) {
                                                                                    i = R.id.tvPhone;
                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvPhone);
                                                                                    if (textView6 != null) {
                                                                                        i = R.id.tvRegistrationDate;
                                                                                        // The view with ID tvRegistrationDate becomes the
                                                                                        // seventh TextView argument, which the constructor
                                                                                        // stores in registrationDateText.
                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRegistrationDate);
                                                                                        if (textView7 != null) {
                                                                                            i = R.id.tvTitle;
                                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle)) != null) {
                                                                                                i = R.id.tvUserAgree;
                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tvUserAgree);
                                                                                                if (textView8 != null) {
                                                                                                    i = R.id.tvUserName;
                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tvUserName);
                                                                                                    if (textView9 != null) {
                                                                                                        // Reached only after all twenty-four checks pass.
                                                                                                        // The root cast to OverscrollLayout throws
                                                                                                        // ClassCastException if the layout root has another
                                                                                                        // type.
                                                                                                        return new FragmentProfileBinding((OverscrollLayout) view, materialButton, materialButton2, imageView, bind, bind2, linearLayout, linearLayout2, progressBar, linearLayout3, recyclerView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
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
        // For example, if every lookup up to tvPhone succeeds and tvRegistrationDate is absent, i
        // is R.id.tvRegistrationDate and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
