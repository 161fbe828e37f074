/*
 * Wraps the inflated exit-confirmation layout and keeps only its back and exit buttons as fields.
 * inflate() builds the tree from the fragment_exit_confirm layout, adds it to a parent if asked,
 * and passes it to bind(). bind() also requires an image and a title to be present, though it does
 * not store them, and throws if any of the four children is missing.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.SmartButton2;

public final class FragmentExitConfirmBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SmartButton2 btnBack;
    public final SmartButton2 btnExit;

    public FragmentExitConfirmBinding(ConstraintLayout rootView, SmartButton2 btnBack, SmartButton2 btnExit) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnExit = btnExit;
    }

    /**
     * Checks four children in order and stores two. i names the current lookup so that a failure,
     * such as a missing ivSpaceman, reports R.id.ivSpaceman.
     */
    public static FragmentExitConfirmBinding bind(View rootView) {
        int i = R.id.btnBack;
        SmartButton2 btnBack = (SmartButton2) ViewBindings.findChildViewById(rootView, i);
        if (btnBack != null) {
            i = R.id.btnExit;
            SmartButton2 btnExit = (SmartButton2) ViewBindings.findChildViewById(rootView, i);
            if (btnExit != null) {
                // The root is cast after both buttons are found. A non-ConstraintLayout root fails
                // here with ClassCastException before the last two checks run.
                ConstraintLayout clExitConfirmation = (ConstraintLayout) rootView;
                // ivSpaceman and tvExitConfirmationTitle must exist for binding to succeed, but
                // neither is passed to the constructor.
                i = R.id.ivSpaceman;
                ImageView ivSpaceman = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (ivSpaceman != null) {
                    i = R.id.tvExitConfirmationTitle;
                    TextView tvExitConfirmationTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (tvExitConfirmationTitle != null) {
                        return new FragmentExitConfirmBinding(clExitConfirmation, btnBack, btnExit);
                    }
                }
            }
        }
        // Reached from any failed check. It reports the missing id's resource name instead of
        // returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static FragmentExitConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentExitConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; attaching is done by hand below. A null parent with
        // attachToParent true throws NullPointerException at addView.
        View rootView = inflater.inflate(R.layout.fragment_exit_confirm, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
