/*
 * Wraps the inflated drawer layout and gives typed references to its menu rows, icons, labels,
 * user picture and user name. inflate() builds the view tree from the fragment_drawer layout, adds
 * it to a parent if asked, and passes it to bind(). bind() looks up each required child by id and
 * builds the binding through the constructor. If any required child is missing, bind() throws
 * instead of returning a partial binding, so every field filled from a bind() lookup is non-null.
 * labelContainer is the exception: the constructor looks it up itself and bind() never checks it.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder whose fields are all final and set once in the constructor. A binding points at
 * the view tree it was built from and does not follow later changes to that tree.
 */
public final class FragmentDrawerBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind() casts the view it receives to ConstraintLayout, so a
     * layout with a root of another type fails with ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final View darkBackground;
    public final ImageView ivChildMode;
    public final ImageView ivFavourite;
    public final ImageView ivHome;
    public final ImageView ivSearch;
    public final ImageView ivSettings;
    public final ImageView ivUserpic;
    public final LinearLayout menuChildModeContainer;
    public final LinearLayout menuFavouriteContainer;
    public final LinearLayout menuHomeContainer;
    public final LinearLayout menuSearchContainer;
    public final LinearLayout menuSettingsContainer;
    public final LinearLayout profileIndicatorContainer;
    public final TextView tvChildMode;
    public final TextView tvFavourite;
    public final TextView tvHome;
    public final TextView tvSearch;
    public final TextView tvSettings;
    public final TextView tvUserName;
    /**
     * Not a constructor parameter. The constructor looks it up under rootView, and bind() does not
     * check it, so it is null when the layout has no view with that id.
     */
    public final LinearLayout labelContainer;

    /**
     * Stores each view as given and makes no null checks of its own. Only bind() guarantees that
     * the looked-up children are non-null, so other callers must pass real views.
     */
    public FragmentDrawerBinding(ConstraintLayout rootView, View darkBackground, ImageView ivChildMode, ImageView ivFavourite, ImageView ivHome, ImageView ivSearch, ImageView ivSettings, ImageView ivUserpic, LinearLayout menuChildModeContainer, LinearLayout menuFavouriteContainer, LinearLayout menuHomeContainer, LinearLayout menuSearchContainer, LinearLayout menuSettingsContainer, LinearLayout profileIndicatorContainer, TextView tvChildMode, TextView tvFavourite, TextView tvHome, TextView tvSearch, TextView tvSettings, TextView tvUserName) {
        this.rootView = rootView;
        // Must run after rootView is assigned, because the lookup goes through the root. Moving it
        // earlier would dereference a null field.
        this.labelContainer = rootView.findViewById(R.id.labelContainer);
        this.darkBackground = darkBackground;
        this.ivChildMode = ivChildMode;
        this.ivFavourite = ivFavourite;
        this.ivHome = ivHome;
        this.ivSearch = ivSearch;
        this.ivSettings = ivSettings;
        this.ivUserpic = ivUserpic;
        this.menuChildModeContainer = menuChildModeContainer;
        this.menuFavouriteContainer = menuFavouriteContainer;
        this.menuHomeContainer = menuHomeContainer;
        this.menuSearchContainer = menuSearchContainer;
        this.menuSettingsContainer = menuSettingsContainer;
        this.profileIndicatorContainer = profileIndicatorContainer;
        this.tvChildMode = tvChildMode;
        this.tvFavourite = tvFavourite;
        this.tvHome = tvHome;
        this.tvSearch = tvSearch;
        this.tvSettings = tvSettings;
        this.tvUserName = tvUserName;
    }

    /**
     * Looks up each required child in a fixed order, with one nested null check per view. It
     * returns a binding only when all nineteen are present.
     */
    public static FragmentDrawerBinding bind(View rootView) {
        // i always holds the id of the lookup being tried, so when a check fails and control falls
        // through to the throw, i names the missing view. For example, if darkBackground is found
        // but ivChildMode is not, the second check fails with i equal to R.id.ivChildMode, and the
        // message reports that id's resource name.
        int i = R.id.darkBackground;
        View darkBackground = ViewBindings.findChildViewById(rootView, i);
        if (darkBackground != null) {
            i = R.id.ivChildMode;
            // The cast comes before the null check. A view that has this id but a different type
            // raises ClassCastException rather than the missing-view exception.
            ImageView ivChildMode = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivChildMode != null) {
                i = R.id.ivFavourite;
                ImageView ivFavourite = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (ivFavourite != null) {
                    i = R.id.ivHome;
                    ImageView ivHome = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (ivHome != null) {
                        i = R.id.ivSearch;
                        ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, i);
                        if (ivSearch != null) {
                            i = R.id.ivSettings;
                            ImageView ivSettings = (ImageView) ViewBindings.findChildViewById(rootView, i);
                            if (ivSettings != null) {
                                i = R.id.ivUserpic;
                                ImageView ivUserpic = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                if (ivUserpic != null) {
                                    i = R.id.menuChildModeContainer;
                                    LinearLayout menuChildModeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                    if (menuChildModeContainer != null) {
                                        i = R.id.menuFavouriteContainer;
                                        LinearLayout menuFavouriteContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                        if (menuFavouriteContainer != null) {
                                            i = R.id.menuHomeContainer;
                                            LinearLayout menuHomeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (menuHomeContainer != null) {
                                                i = R.id.menuSearchContainer;
                                                LinearLayout menuSearchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                if (menuSearchContainer != null) {
                                                    i = R.id.menuSettingsContainer;
                                                    LinearLayout menuSettingsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                    if (menuSettingsContainer != null) {
                                                        i = R.id.profileIndicatorContainer;
                                                        LinearLayout profileIndicatorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                        if (profileIndicatorContainer != null) {
                                                            i = R.id.tvChildMode;
                                                            TextView tvChildMode = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                            if (tvChildMode != null) {
                                                                i = R.id.tvFavourite;
                                                                TextView tvFavourite = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                if (tvFavourite != null) {
                                                                    i = R.id.tvHome;
                                                                    TextView tvHome = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (tvHome != null) {
                                                                        i = R.id.tvSearch;
                                                                        TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (tvSearch != null) {
                                                                            i = R.id.tvSettings;
                                                                            TextView tvSettings = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                            if (tvSettings != null) {
                                                                                i = R.id.tvUserName;
                                                                                TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                                if (tvUserName != null) {
                                                                                    // Reached only when all nineteen lookups succeeded.
                                                                                    // The root is cast to ConstraintLayout only here,
                                                                                    // after every child has been checked.
                                                                                    return new FragmentDrawerBinding((ConstraintLayout) rootView, darkBackground, ivChildMode,ivFavourite, ivHome, ivSearch, ivSettings, ivUserpic, menuChildModeContainer,menuFavouriteContainer, menuHomeContainer, menuSearchContainer, menuSettingsContainer, profileIndicatorContainer, tvChildMode, tvFavourite, tvHome, tvSearch, tvSettings, tvUserName);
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
        // Reached whenever any check fails. getResourceName turns the stored id into its resource
        // name for the message. A missing view therefore surfaces as a NullPointerException rather
        // than a null return, so callers never receive a binding with gaps.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere. The caller must add getRoot() to a hierarchy itself.
     */
    public static FragmentDrawerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, addView
     * is called on null and throws NullPointerException.
     */
    public static FragmentDrawerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, so the returned value is the
        // layout root itself and not the parent. A non-null parent is still used to build the
        // root's layout params.
        View rootView = inflater.inflate(R.layout.fragment_drawer, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // bind() runs after any attaching, so a missing child throws even though the view may
        // already have been added to parent.
        return bind(rootView);
    }

    @Override
    public final View getRoot() {
        // Returns the root stored at construction. The field is typed as ConstraintLayout but is
        // exposed as a plain View, as the ViewBinding interface requires.
        return rootView;
    }
}
