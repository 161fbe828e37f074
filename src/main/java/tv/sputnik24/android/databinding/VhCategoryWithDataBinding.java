/*
 * Binds the vh_category_with_data layout, whose LinearLayout root holds a RecyclerView
 * (rvDataList) and a TextView (tvTitle). The inflate overloads create the view tree from the
 * layout and hand it to bind. bind validates both children in order and builds the object only
 * when both are present. getRoot exposes the LinearLayout for adapters or parents that need the
 * plain View.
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

public final class VhCategoryWithDataBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView rvDataList;

    public final TextView tvTitle;

    public VhCategoryWithDataBinding(LinearLayout linearLayout, RecyclerView recyclerView, TextView textView) {
        this.rootView = linearLayout;
        this.rvDataList = recyclerView;
        this.tvTitle = textView;
    }

    /**
     * The search order is rvDataList and then tvTitle, and missingId tracks it. If only tvTitle is
     * missing, the message names tvTitle.
     */
    public static VhCategoryWithDataBinding bind(View view) {
        int missingId = R.id.rvDataList;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvDataList);
        if (recyclerView != null) {
            missingId = R.id.tvTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
            if (textView != null) {
                // Casting to LinearLayout ties this binding to a layout whose root is a
                // LinearLayout.
                return new VhCategoryWithDataBinding((LinearLayout) view, recyclerView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static VhCategoryWithDataBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and no attachment, so the layout's own root layout params are not
        // applied from any parent.
        return inflate(layoutInflater, null, false);
    }

    public static VhCategoryWithDataBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false here so that the returned View is the inflated root rather than
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.vh_category_with_data, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // v1.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
