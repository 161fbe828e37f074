/*
 * Gives typed access to the views of R.layout.fragment_profile_data so callers need no repeated
 * lookups by ID. The static inflate methods build the view tree and hand its root to bind. bind
 * finds each required child in a fixed order and throws as soon as one is absent. Only when all
 * are found does bind call the constructor, which stores the references in public final fields.
 * getRoot then returns the ConstraintLayout at the top of the tree. No state is shared beyond
 * these fields.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

/**
 * Each instance refers to the views under one root; calling bind twice on the same root gives two
 * instances that point at the same view objects.
 */
public final class FragmentProfileDataBinding implements ViewBinding {
    /**
     * These btn fields are typed LinearLayout, so anything set on them applies to the whole row
     * container. bind casts to this type and fails with ClassCastException if the layout declares
     * another class for the ID.
     */
    public final LinearLayout btnAge;
    public final LinearLayout btnCountry;
    /**
     * Unlike the other btn fields this one is an ImageView, so image calls such as
     * setImageResource are available on it directly.
     */
    public final ImageView btnEditUsername;
    public final LinearLayout btnEmail;
    public final LinearLayout btnExit;
    public final LinearLayout btnGender;
    public final LinearLayout btnParentControl;
    public final LinearLayout btnPhone;
    public final CardView cvUserpic;
    public final ImageView ivExit;
    public final ImageView ivParentControl;
    public final ImageView ivPenUserpic;
    public final ImageView ivUserpic;
    /**
     * Declared as ConstraintLayout, so bind only succeeds for a layout whose top element is a
     * ConstraintLayout or a subclass; any other root type fails at the cast in bind.
     */
    public final ConstraintLayout rootView;
    /**
     * TextViews come in Title and Current pairs for age, country, email, gender and phone, each
     * pair held as two independent fields.
     */
    public final TextView tvAgeCurrent;
    public final TextView tvAgeTitle;
    public final TextView tvCountryCurrent;
    public final TextView tvCountryTitle;
    public final TextView tvEmailCurrent;
    public final TextView tvEmailTitle;
    public final TextView tvExit;
    public final TextView tvGenderCurrent;
    public final TextView tvGenderTitle;
    public final TextView tvParentControl;
    public final TextView tvPhoneCurrent;
    public final TextView tvPhoneTitle;
    public final TextView tvRegistrationDate;
    public final TextView tvSubscriptionIsActive;
    public final TextView tvUserName;
    /**
     * Kept as a plain View: bind assigns it without a cast, so any view class under that ID is
     * accepted.
     */
    public final View userpicBorder;

    /**
     * Stores references only and checks nothing, so null arguments are kept as given; bind
     * guarantees every argument is non-null before calling it. rootView comes first here even
     * though the fields list it in the middle.
     */
    public FragmentProfileDataBinding(
            ConstraintLayout rootView,
            LinearLayout btnAge,
            LinearLayout btnCountry,
            ImageView btnEditUsername,
            LinearLayout btnEmail,
            LinearLayout btnExit,
            LinearLayout btnGender,
            LinearLayout btnParentControl,
            LinearLayout btnPhone,
            CardView cvUserpic,
            ImageView ivExit,
            ImageView ivParentControl,
            ImageView ivPenUserpic,
            ImageView ivUserpic,
            TextView tvAgeCurrent,
            TextView tvAgeTitle,
            TextView tvCountryCurrent,
            TextView tvCountryTitle,
            TextView tvEmailCurrent,
            TextView tvEmailTitle,
            TextView tvExit,
            TextView tvGenderCurrent,
            TextView tvGenderTitle,
            TextView tvParentControl,
            TextView tvPhoneCurrent,
            TextView tvPhoneTitle,
            TextView tvRegistrationDate,
            TextView tvSubscriptionIsActive,
            TextView tvUserName,
            View userpicBorder) {
        // Each field is written exactly once, as the final modifier requires, and no assignment
        // depends on another.
        this.rootView = rootView;
        this.btnAge = btnAge;
        this.btnCountry = btnCountry;
        this.btnEditUsername = btnEditUsername;
        this.btnEmail = btnEmail;
        this.btnExit = btnExit;
        this.btnGender = btnGender;
        this.btnParentControl = btnParentControl;
        this.btnPhone = btnPhone;
        this.cvUserpic = cvUserpic;
        this.ivExit = ivExit;
        this.ivParentControl = ivParentControl;
        this.ivPenUserpic = ivPenUserpic;
        this.ivUserpic = ivUserpic;
        this.tvAgeCurrent = tvAgeCurrent;
        this.tvAgeTitle = tvAgeTitle;
        this.tvCountryCurrent = tvCountryCurrent;
        this.tvCountryTitle = tvCountryTitle;
        this.tvEmailCurrent = tvEmailCurrent;
        this.tvEmailTitle = tvEmailTitle;
        this.tvExit = tvExit;
        this.tvGenderCurrent = tvGenderCurrent;
        this.tvGenderTitle = tvGenderTitle;
        this.tvParentControl = tvParentControl;
        this.tvPhoneCurrent = tvPhoneCurrent;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvRegistrationDate = tvRegistrationDate;
        this.tvSubscriptionIsActive = tvSubscriptionIsActive;
        this.tvUserName = tvUserName;
        this.userpicBorder = userpicBorder;
    }

    /**
     * Returns the same ConstraintLayout passed to the constructor, which for a binding made by
     * inflate is the top of the fragment_profile_data tree.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes have no parent to resolve
     * against and are not applied as LayoutParams; use the three-argument form when the container
     * is known.
     */
    public static FragmentProfileDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because parent.addView
     * is called on it directly. A null parent with attachToParent false is allowed, and the
     * one-argument overload passes exactly that.
     */
    public static FragmentProfileDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Supplying parent but passing false lets the inflater build the root's LayoutParams from
        // the parent without attaching it, so attachment happens only in the explicit step below.
        View root = inflater.inflate(R.layout.fragment_profile_data, parent, false);
        // Attaching adds the root as the last child of parent; either way, the binding is made
        // from the inflated root, not from parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is shared by both inflate paths, so the missing-view checks run the same way
        // whether or not the root was attached.
        return bind(root);
    }

    /**
     * Accepts an already-inflated root and returns a binding only when all required IDs are found
     * beneath it. Views are looked up one at a time in a fixed order, and the first missing ID
     * stops the search and raises a NullPointerException naming it. A view found under a required
     * ID but of another class raises ClassCastException at its cast instead.
     */
    public static FragmentProfileDataBinding bind(View rootView) {
        // id always holds the ID currently being looked up, so after a failed check it names the
        // missing view. Example: if btnAge and btnCountry are found but btnEditUsername is not, id
        // is R.id.btnEditUsername when control reaches the throw.
        int id = R.id.btnAge;
        // ViewBindings.findChildViewById searches the descendants of rootView, skipping rootView
        // itself. It returns null when none matches, including when rootView is not a ViewGroup.
        LinearLayout btnAge = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnAge);
        // Each check nests the next lookup, so lookups past the first missing view never run; this
        // order decides which ID the exception reports when several are missing.
        if (btnAge != null) {
            id = R.id.btnCountry;
            LinearLayout btnCountry = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnCountry);
            if (btnCountry != null) {
                id = R.id.btnEditUsername;
                ImageView btnEditUsername = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnEditUsername);
                if (btnEditUsername != null) {
                    id = R.id.btnEmail;
                    LinearLayout btnEmail = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnEmail);
                    if (btnEmail != null) {
                        id = R.id.btnExit;
                        LinearLayout btnExit = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnExit);
                        if (btnExit != null) {
                            id = R.id.btnGender;
                            LinearLayout btnGender = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnGender);
                            if (btnGender != null) {
                                id = R.id.btnParentControl;
                                LinearLayout btnParentControl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnParentControl);
                                if (btnParentControl != null) {
                                    id = R.id.btnPhone;
                                    LinearLayout btnPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnPhone);
                                    if (btnPhone != null) {
                                        id = R.id.cvUserpic;
                                        CardView cvUserpic = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvUserpic);
                                        if (cvUserpic != null) {
                                            id = R.id.ivExit;
                                            ImageView ivExit = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivExit);
                                            if (ivExit != null) {
                                                id = R.id.ivParentControl;
                                                ImageView ivParentControl = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivParentControl);
                                                if (ivParentControl != null) {
                                                    id = R.id.ivPenUserpic;
                                                    ImageView ivPenUserpic = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPenUserpic);
                                                    if (ivPenUserpic != null) {
                                                        id = R.id.ivUserpic;
                                                        ImageView ivUserpic = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivUserpic);
                                                        if (ivUserpic != null) {
                                                            // rlContainer is looked up and required like the
                                                            // others, so a layout without it fails to bind, yet
                                                            // it is not passed to the constructor and has no
                                                            // field.
                                                            id = R.id.rlContainer;
                                                            RelativeLayout rlContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlContainer);
                                                            if (rlContainer != null) {
                                                                id = R.id.tvAgeCurrent;
                                                                TextView tvAgeCurrent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAgeCurrent);
                                                                if (tvAgeCurrent != null) {
                                                                    id = R.id.tvAgeTitle;
                                                                    TextView tvAgeTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAgeTitle);
                                                                    if (tvAgeTitle != null) {
                                                                        id = R.id.tvCountryCurrent;
                                                                        TextView tvCountryCurrent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCountryCurrent);
                                                                        if (tvCountryCurrent != null) {
                                                                            id = R.id.tvCountryTitle;
                                                                            TextView tvCountryTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCountryTitle);
                                                                            if (tvCountryTitle != null) {
                                                                                id = R.id.tvEmailCurrent;
                                                                                TextView tvEmailCurrent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEmailCurrent);
                                                                                if (tvEmailCurrent != null) {
                                                                                    id = R.id.tvEmailTitle;
                                                                                    TextView tvEmailTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEmailTitle);
                                                                                    if (tvEmailTitle != null) {
                                                                                        id = R.id.tvExit;
                                                                                        TextView tvExit = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvExit);
                                                                                        if (tvExit != null) {
                                                                                            id = R.id.tvGenderCurrent;
                                                                                            TextView tvGenderCurrent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvGenderCurrent);
                                                                                            if (tvGenderCurrent != null) {
                                                                                                id = R.id.tvGenderTitle;
                                                                                                TextView tvGenderTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvGenderTitle);
                                                                                                if (tvGenderTitle != null) {
                                                                                                    id = R.id.tvParentControl;
                                                                                                    TextView tvParentControl = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvParentControl);
                                                                                                    if (tvParentControl != null) {
                                                                                                        id = R.id.tvPhoneCurrent;
                                                                                                        TextView tvPhoneCurrent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPhoneCurrent);
                                                                                                        if (tvPhoneCurrent != null) {
                                                                                                            id = R.id.tvPhoneTitle;
                                                                                                            TextView tvPhoneTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPhoneTitle);
                                                                                                            if (tvPhoneTitle != null) {
                                                                                                                id = R.id.tvRegistrationDate;
                                                                                                                TextView tvRegistrationDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRegistrationDate);
                                                                                                                if (tvRegistrationDate != null) {
                                                                                                                    id = R.id.tvSubscriptionIsActive;
                                                                                                                    TextView tvSubscriptionIsActive = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSubscriptionIsActive);
                                                                                                                    if (tvSubscriptionIsActive != null) {
                                                                                                                        id = R.id.tvUserName;
                                                                                                                        TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvUserName);
                                                                                                                        if (tvUserName != null) {
                                                                                                                            id = R.id.userpicBorder;
                                                                                                                            // No cast here because the field is a plain View.
                                                                                                                            View userpicBorder = ViewBindings.findChildViewById(rootView, R.id.userpicBorder);
                                                                                                                            if (userpicBorder != null) {
                                                                                                                                // The root is cast to ConstraintLayout only after
                                                                                                                                // all children are found, so a missing child is
                                                                                                                                // reported before a wrong root type is.
                                                                                                                                return new FragmentProfileDataBinding((ConstraintLayout) rootView, btnAge, btnCountry, btnEditUsername, btnEmail, btnExit, btnGender, btnParentControl, btnPhone, cvUserpic, ivExit, ivParentControl, ivPenUserpic, ivUserpic, tvAgeCurrent, tvAgeTitle, tvCountryCurrent, tvCountryTitle, tvEmailCurrent, tvEmailTitle, tvExit, tvGenderCurrent, tvGenderTitle, tvParentControl, tvPhoneCurrent, tvPhoneTitle, tvRegistrationDate, tvSubscriptionIsActive, tvUserName, userpicBorder);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of the nested ifs on the first null lookup. getResourceName turns
        // the int ID into its full resource name, so the message ends in a name such as id/btnAge
        // rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
