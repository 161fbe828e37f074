/*
 * Binds the vh_program layout: a LinearLayout root with an ImageView (ivChannelIcon), a
 * RecyclerView (rvProgramList) and a TextView (tvProgramTitle). The inflate overloads inflate the
 * layout and hand the root to bind. bind checks the three children in that order and builds the
 * binding only when all are present. It stores references only and sets up no adapter on the
 * RecyclerView.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class VhProgramBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView ivChannelIcon;

    public final RecyclerView rvProgramList;

    public final TextView tvProgramTitle;

    public VhProgramBinding(LinearLayout linearLayout, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        this.rootView = linearLayout;
        this.ivChannelIcon = imageView;
        this.rvProgramList = recyclerView;
        this.tvProgramTitle = textView;
    }

    /**
     * Each lookup is guarded before the next one. For example, if ivChannelIcon is present but
     * rvProgramList is absent, missingId is rvProgramList and the TextView is never searched.
     */
    public static VhProgramBinding bind(View view) {
        int missingId = R.id.ivChannelIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivChannelIcon);
        if (imageView != null) {
            missingId = R.id.rvProgramList;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvProgramList);
            if (recyclerView != null) {
                missingId = R.id.tvProgramTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvProgramTitle);
                if (textView != null) {
                    // The root must be a LinearLayout, or the cast throws a ClassCastException.
                    return new VhProgramBinding((LinearLayout) view, imageView, recyclerView, textView);
                }
            }
        }
        // The id is converted with getResourceName so that the message shows a name rather than an
        // integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static VhProgramBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static VhProgramBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false is passed so that the inflater returns the row root for binding. The parent only
        // contributes layout params.
        View inflate = layoutInflater.inflate(R.layout.vh_program, viewGroup, false);
        if (attachToParent) {
            // A non-null viewGroup is required when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
