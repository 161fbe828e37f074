/*
 * Gives typed access to the views of R.layout.fragment_search2. These include a search button, a
 * custom edit text, an on-screen keyboard and its container, a progress bar, a RecyclerView and an
 * empty-result text. inflate builds the tree and passes its root to bind. bind finds each required
 * child in order, throws on the first one missing, and only then constructs the binding; getRoot
 * returns the LinearLayout root.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.CustomEditText;
import tv.sputnik24.ui.view.SmartButton2;
import tv.sputnik24.ui.view.keyboard.Keyboard2;

/**
 * Holds ten public final fields, nine children plus the root; two further IDs that bind requires
 * are not among them.
 */
public final class FragmentSearch2Binding implements ViewBinding {
    public final SmartButton2 btnSearch;
    public final CustomEditText cetSearch;
    /**
     * focusPixel is a plain View with no cast in bind, so any view class under that ID is
     * accepted.
     */
    public final View focusPixel;
    public final Keyboard2 keyboard;
    public final LinearLayout keyboardContainer;
    public final LinearLayout llSearch;
    public final ProgressBar pbChannels;
    public final LinearLayout rootView;
    public final RecyclerView rvSearchChannels;
    public final TextView tvEmptyResult;

    /**
     * Stores references without checks; only bind guarantees the arguments are non-null.
     */
    public FragmentSearch2Binding(
            LinearLayout rootView,
            SmartButton2 btnSearch,
            CustomEditText cetSearch,
            View focusPixel,
            Keyboard2 keyboard,
            LinearLayout keyboardContainer,
            LinearLayout llSearch,
            ProgressBar pbChannels,
            RecyclerView rvSearchChannels,
            TextView tvEmptyResult) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.cetSearch = cetSearch;
        this.focusPixel = focusPixel;
        this.keyboard = keyboard;
        this.keyboardContainer = keyboardContainer;
        this.llSearch = llSearch;
        this.pbChannels = pbChannels;
        this.rvSearchChannels = rvSearchChannels;
        this.tvEmptyResult = tvEmptyResult;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentSearch2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly.
     */
    public static FragmentSearch2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflater from attaching the root, so it is added to parent
        // only by the explicit step below.
        View root = inflater.inflate(R.layout.fragment_search2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id follows each lookup so the exception names the first absent view. For example, if
     * btnSearch is found but cetSearch is not, the message reports cetSearch, and no later lookup
     * runs.
     */
    public static FragmentSearch2Binding bind(View rootView) {
        int id = R.id.btnSearch;
        SmartButton2 btnSearch = (SmartButton2) ViewBindings.findChildViewById(rootView, R.id.btnSearch);
        if (btnSearch != null) {
            id = R.id.cetSearch;
            CustomEditText cetSearch = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.cetSearch);
            if (cetSearch != null) {
                id = R.id.focusPixel;
                View focusPixel = ViewBindings.findChildViewById(rootView, R.id.focusPixel);
                if (focusPixel != null) {
                    // ivEditSearchIcon must exist for binding to succeed, but it is not passed to
                    // the constructor and has no field.
                    id = R.id.ivEditSearchIcon;
                    ImageView ivEditSearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivEditSearchIcon);
                    if (ivEditSearchIcon != null) {
                        id = R.id.keyboard;
                        Keyboard2 keyboard = (Keyboard2) ViewBindings.findChildViewById(rootView, R.id.keyboard);
                        if (keyboard != null) {
                            id = R.id.keyboardContainer;
                            LinearLayout keyboardContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.keyboardContainer);
                            if (keyboardContainer != null) {
                                id = R.id.llSearch;
                                LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llSearch);
                                if (llSearch != null) {
                                    id = R.id.pbChannels;
                                    ProgressBar pbChannels = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pbChannels);
                                    if (pbChannels != null) {
                                        id = R.id.rvSearchChannels;
                                        RecyclerView rvSearchChannels = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvSearchChannels);
                                        if (rvSearchChannels != null) {
                                            // The root is cast here, before the last two lookups,
                                            // so a root that is not a LinearLayout fails with
                                            // ClassCastException even when tvEmptyResult or
                                            // tvSearchTitle is also missing.
                                            LinearLayout rootLayout = (LinearLayout) rootView;
                                            id = R.id.tvEmptyResult;
                                            TextView tvEmptyResult = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEmptyResult);
                                            if (tvEmptyResult != null) {
                                                // tvSearchTitle is likewise required but not kept in
                                                // a field.
                                                id = R.id.tvSearchTitle;
                                                TextView tvSearchTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSearchTitle);
                                                if (tvSearchTitle != null) {
                                                    return new FragmentSearch2Binding(rootLayout, btnSearch, cetSearch, focusPixel, keyboard, keyboardContainer, llSearch, pbChannels, rvSearchChannels, tvEmptyResult);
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
        // getResourceName turns the tracked int ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
