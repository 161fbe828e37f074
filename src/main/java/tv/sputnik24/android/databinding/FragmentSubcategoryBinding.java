/*
 * Binds fragment_subcategory: a LinearLayout root with a list and a title. The field names differ
 * from their IDs: channelList comes from rvChannelList and titleText from tvTitle. bind resolves
 * both and throws naming the first one missing.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSubcategoryBinding implements ViewBinding {
    /**
     * Filled from the view with ID rvChannelList.
     */
    public final RecyclerView channelList;
    public final LinearLayout rootView;
    /**
     * Filled from the view with ID tvTitle.
     */
    public final TextView titleText;

    public FragmentSubcategoryBinding(LinearLayout linearLayout, RecyclerView recyclerView, TextView textView) {
        this.rootView = linearLayout;
        this.channelList = recyclerView;
        this.titleText = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentSubcategoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSubcategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating detached returns the root for bind. Passing z as true with a null viewGroup
        // throws at addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_subcategory, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentSubcategoryBinding bind(View view) {
        // i holds the ID under test, so a missing title gives a message naming tvTitle even though
        // the field is titleText.
        int i = R.id.rvChannelList;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvChannelList);
        if (recyclerView != null) {
            i = R.id.tvTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
            if (textView != null) {
                // The root cast throws ClassCastException if the layout root is not a
                // LinearLayout.
                return new FragmentSubcategoryBinding((LinearLayout) view, recyclerView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
