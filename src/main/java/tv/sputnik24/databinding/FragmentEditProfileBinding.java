/*
 * Wraps the inflated profile-editing layout and gives typed references to its buttons, text input,
 * keyboard, user picture views, age-limit list and progress bar. inflate() builds the tree from
 * the fragment_edit_profile layout, adds it to a parent if asked, and hands it to bind(). bind()
 * checks a longer list of children than the constructor stores: several containers and views must
 * exist for binding to succeed but are not kept as fields. Any missing required child makes bind()
 * throw, so each stored field is non-null.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.CustomEditText;
import tv.sputnik24.ui.view.SmartButton2;
import tv.sputnik24.ui.view.keyboard.Keyboard2;

/**
 * Immutable holder. Every field is final and assigned once in the constructor.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
    /**
     * bind() casts the incoming root to FrameLayout, so the layout's root must be of that type or
     * construction fails with ClassCastException.
     */
    public final FrameLayout rootView;
    public final SmartButton2 btnCancel;
    public final SmartButton2 btnDeleteProfile;
    public final SmartButton2 btnSave;
    public final CustomEditText customEditText;
    public final CardView cvUserpic;
    public final ImageView ivPenUserpic;
    public final ImageView ivUserpic;
    public final Keyboard2 keyboard;
    public final LinearLayout llContent;
    public final LinearLayout llEditing;
    public final ProgressBar pbEditProfile;
    public final RecyclerView rvAgeLimit;
    public final View userpicBorder;

    /**
     * Takes only the views that are kept. The extra views that bind() checks are not parameters
     * and cannot be reached through this binding.
     */
    public FragmentEditProfileBinding(FrameLayout rootView, SmartButton2 btnCancel, SmartButton2 btnDeleteProfile, SmartButton2 btnSave, CustomEditText customEditText, CardView cvUserpic, ImageView ivPenUserpic, ImageView ivUserpic, Keyboard2 keyboard, LinearLayout llContent, LinearLayout llEditing, ProgressBar pbEditProfile, RecyclerView rvAgeLimit, View userpicBorder) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDeleteProfile = btnDeleteProfile;
        this.btnSave = btnSave;
        this.customEditText = customEditText;
        this.cvUserpic = cvUserpic;
        this.ivPenUserpic = ivPenUserpic;
        this.ivUserpic = ivUserpic;
        this.keyboard = keyboard;
        this.llContent = llContent;
        this.llEditing = llEditing;
        this.pbEditProfile = pbEditProfile;
        this.rvAgeLimit = rvAgeLimit;
        this.userpicBorder = userpicBorder;
    }

    /**
     * Runs nineteen lookups in a fixed order, one nested null check each. Thirteen of the results
     * are passed on; the other six only prove the view exists.
     */
    public static FragmentEditProfileBinding bind(View rootView) {
        // i tracks the id being tried so the final throw can name it. For example, if the three
        // buttons are found but clUserInfoContainer is not, i equals R.id.clUserInfoContainer when
        // control reaches the throw.
        int i = R.id.btnCancel;
        SmartButton2 btnCancel = (SmartButton2) ViewBindings.findChildViewById(rootView, i);
        if (btnCancel != null) {
            i = R.id.btnDeleteProfile;
            SmartButton2 btnDeleteProfile = (SmartButton2) ViewBindings.findChildViewById(rootView, i);
            if (btnDeleteProfile != null) {
                i = R.id.btnSave;
                SmartButton2 btnSave = (SmartButton2) ViewBindings.findChildViewById(rootView, i);
                if (btnSave != null) {
                    // Required for bind() to succeed but not passed to the constructor. Removing
                    // this view from the layout breaks binding even though no field refers to it.
                    i = R.id.clUserInfoContainer;
                    ConstraintLayout clUserInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                    if (clUserInfoContainer != null) {
                        // Also required but not stored, like clUserInfoContainer.
                        i = R.id.containerButtons;
                        LinearLayout containerButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                        if (containerButtons != null) {
                            i = R.id.customEditText;
                            CustomEditText customEditText = (CustomEditText) ViewBindings.findChildViewById(rootView, i);
                            if (customEditText != null) {
                                i = R.id.cvUserpic;
                                CardView cvUserpic = (CardView) ViewBindings.findChildViewById(rootView, i);
                                if (cvUserpic != null) {
                                    // Required and not stored. The same holds for llAgeLimit,
                                    // pbEditingText and rlContainer further down.
                                    i = R.id.ivEditSearchIcon;
                                    ImageView ivEditSearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                    if (ivEditSearchIcon != null) {
                                        i = R.id.ivPenUserpic;
                                        ImageView ivPenUserpic = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                        if (ivPenUserpic != null) {
                                            i = R.id.ivUserpic;
                                            ImageView ivUserpic = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                            if (ivUserpic != null) {
                                                i = R.id.keyboard;
                                                // The cast is unchecked until runtime. A view with
                                                // this id of another type raises ClassCastException
                                                // before the null check is reached.
                                                Keyboard2 keyboard = (Keyboard2) ViewBindings.findChildViewById(rootView, i);
                                                if (keyboard != null) {
                                                    i = R.id.llAgeLimit;
                                                    LinearLayout llAgeLimit = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                    if (llAgeLimit != null) {
                                                        i = R.id.llContent;
                                                        LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                        if (llContent != null) {
                                                            i = R.id.llEditing;
                                                            LinearLayout llEditing = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                            if (llEditing != null) {
                                                                i = R.id.pbEditProfile;
                                                                ProgressBar pbEditProfile = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                                                                if (pbEditProfile != null) {
                                                                    i = R.id.pbEditingText;
                                                                    ProgressBar pbEditingText = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                                                                    if (pbEditingText != null) {
                                                                        i = R.id.rlContainer;
                                                                        RelativeLayout rlContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                                                                        if (rlContainer != null) {
                                                                            i = R.id.rvAgeLimit;
                                                                            RecyclerView rvAgeLimit = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                                                                            if (rvAgeLimit != null) {
                                                                                i = R.id.userpicBorder;
                                                                                // Looked up without a cast, so any view type with
                                                                                // this id satisfies the check.
                                                                                View userpicBorder = ViewBindings.findChildViewById(rootView, i);
                                                                                if (userpicBorder != null) {
                                                                                    // Reached only after all nineteen lookups succeed.
                                                                                    // The root is cast to FrameLayout here, after the
                                                                                    // children have been checked.
                                                                                    return new FragmentEditProfileBinding((FrameLayout) rootView, btnCancel, btnDeleteProfile, btnSave, customEditText, cvUserpic, ivPenUserpic, ivUserpic, keyboard, llContent, llEditing, pbEditProfile, rvAgeLimit, userpicBorder);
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
        // Reached from any failed check. It reports the resource name of the id left in i instead
        // of returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static FragmentEditProfileBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching. The caller must place getRoot() in a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false. Otherwise addView is called on null
     * and throws NullPointerException.
     */
    public static FragmentEditProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so rootView is the layout root. Attaching, if
        // requested, is done by hand on the next lines.
        View rootView = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Binding happens after the optional attach, so a missing child throws even when the view
        // is already in parent.
        return bind(rootView);
    }

    @Override
    public final View getRoot() {
        // Returns the FrameLayout root stored at construction, typed as View for the ViewBinding
        // interface.
        return rootView;
    }
}
