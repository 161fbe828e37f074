/*
 * Wraps the inflated text-editing layout and gives typed references to its title, text input,
 * keyboard, save and cancel buttons, and progress bar. inflate() builds the tree from the
 * fragment_editing_text layout, adds it to a parent if asked, and passes it to bind(). bind()
 * requires each of the eight children it looks up and stores each one, and throws if any is
 * missing.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.CustomEditText;
import tv.sputnik24.ui.view.SmartButton2;
import tv.sputnik24.ui.view.keyboard.Keyboard2;

/**
 * Immutable holder. Every field is final and set once in the constructor.
 */
public final class FragmentEditingTextBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SmartButton2 btnCancel;
    public final SmartButton2 btnSave;
    public final LinearLayout containerButtons;
    public final CustomEditText customEditText;
    public final Keyboard2 keyboard;
    public final LinearLayout llEditing;
    public final ProgressBar pbEditingText;
    public final TextView tvEditingTitle;

    /**
     * Stores the given views without checks. Only bind() ensures they are non-null.
     */
    public FragmentEditingTextBinding(LinearLayout rootView, SmartButton2 btnCancel, SmartButton2 btnSave, LinearLayout containerButtons, CustomEditText customEditText, Keyboard2 keyboard, LinearLayout llEditing, ProgressBar pbEditingText, TextView tvEditingTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.containerButtons = containerButtons;
        this.customEditText = customEditText;
        this.keyboard = keyboard;
        this.llEditing = llEditing;
        this.pbEditingText = pbEditingText;
        this.tvEditingTitle = tvEditingTitle;
    }

    /**
     * Checks eight children in a fixed order and builds the binding only when all are present. The
     * root is cast to LinearLayout only at the end.
     */
    public static FragmentEditingTextBinding bind(View rootView) {
        // i holds the id of the current lookup so the throw can name it. For example, if keyboard
        // is missing after the first four are found, i equals R.id.keyboard at the throw.
        int i = R.id.btnCancel;
        SmartButton2 btnCancel = (SmartButton2) ViewBindings.findChildViewById(rootView, i);
        if (btnCancel != null) {
            i = R.id.btnSave;
            SmartButton2 btnSave = (SmartButton2) ViewBindings.findChildViewById(rootView, i);
            if (btnSave != null) {
                i = R.id.containerButtons;
                LinearLayout containerButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (containerButtons != null) {
                    i = R.id.customEditText;
                    CustomEditText customEditText = (CustomEditText) ViewBindings.findChildViewById(rootView, i);
                    if (customEditText != null) {
                        i = R.id.keyboard;
                        Keyboard2 keyboard = (Keyboard2) ViewBindings.findChildViewById(rootView, i);
                        if (keyboard != null) {
                            i = R.id.llEditing;
                            LinearLayout llEditing = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                            if (llEditing != null) {
                                i = R.id.pbEditingText;
                                ProgressBar pbEditingText = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                                if (pbEditingText != null) {
                                    i = R.id.tvEditingTitle;
                                    TextView tvEditingTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (tvEditingTitle != null) {
                                        // Reached only when every lookup succeeded. A root that is
                                        // not a LinearLayout fails here with ClassCastException.
                                        return new FragmentEditingTextBinding((LinearLayout) rootView, btnCancel, btnSave, containerButtons, customEditText, keyboard, llEditing, pbEditingText, tvEditingTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. It reports the missing id's resource name rather than
        // returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static FragmentEditingTextBinding inflate(LayoutInflater inflater) {
        // Neither attaches the view nor gives it parent layout params. The caller must add
        // getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    /**
     * A null parent with attachToParent true makes addView throw NullPointerException.
     */
    public static FragmentEditingTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so rootView is the layout root. Attaching is
        // done by hand below if requested.
        View rootView = inflater.inflate(R.layout.fragment_editing_text, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public final View getRoot() {
        // Returns the LinearLayout root stored at construction, typed as View for the ViewBinding
        // interface.
        return rootView;
    }
}
