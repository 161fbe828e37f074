/*
 * Binds the buttons dialog layout, looking up a RecyclerView and four text views and keeping each
 * of them with the ConstraintLayout root. Callers get the title, description, advertiser name,
 * erid text and button list directly as fields, and bind throws naming the first child that is
 * missing.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class DialogButtonsBinding implements ViewBinding {
    public final RecyclerView rvButtons;
    public final ConstraintLayout rootView;
    public final TextView tvAdvertiserName;
    public final TextView tvDescription;
    public final TextView tvErid;
    public final TextView tvTitle;

    /**
     * Parameters follow the field order root, list, advertiser name, description, erid, title; the
     * four TextView arguments share a type, so an order mistake still compiles.
     */
    public DialogButtonsBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.rvButtons = recyclerView;
        this.tvAdvertiserName = textView;
        this.tvDescription = textView2;
        this.tvErid = textView3;
        this.tvTitle = textView4;
    }

    public static DialogButtonsBinding bind(View view) {
        // The root is cast before any lookup here, so a root of another class throws
        // ClassCastException even when children are missing.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i follows the current lookup; a layout lacking tvErid, for example, stops with i at
        // R.id.tvErid and that name in the message.
        int i = R.id.rvButtons;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvButtons);
        if (recyclerView != null) {
            i = R.id.tvAdvertiserName;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvAdvertiserName);
            if (textView != null) {
                i = R.id.tvDescription;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvDescription);
                if (textView2 != null) {
                    i = R.id.tvErid;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvErid);
                    if (textView3 != null) {
                        i = R.id.tvTitle;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                        if (textView4 != null) {
                            return new DialogButtonsBinding(constraintLayout, recyclerView, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; getResourceName expands i into the view's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogButtonsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static DialogButtonsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout parameters; it receives the view only when z is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_buttons, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
