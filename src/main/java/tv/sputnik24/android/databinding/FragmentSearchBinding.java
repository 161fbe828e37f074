/*
 * Binds fragment_search: a FrameLayout root holding an included no-connection layout and the
 * search result RecyclerView. The included layout is exposed as a nested binding. inflate builds
 * the tree and bind resolves both children. If either is absent, bind throws with the ID of the
 * first one missing.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSearchBinding implements ViewBinding {
    /**
     * A binding object over the included view with ID layoutNoConnection, not a view; its own
     * views are reached through its fields.
     */
    public final LayoutErrorNoConnectionBinding layoutNoConnection;
    public final FrameLayout rootView;
    public final RecyclerView rvSearchList;

    public FragmentSearchBinding(FrameLayout frameLayout, LayoutErrorNoConnectionBinding layoutErrorNoConnectionBinding, RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.layoutNoConnection = layoutErrorNoConnectionBinding;
        this.rvSearchList = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentSearchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the FrameLayout root for bind. Attaching
        // happens only when z is true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_search, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i starts at layoutNoConnection and switches to rvSearchList only after the list lookup
     * fails. If the include is absent the message names layoutNoConnection; if only the list is
     * absent it names rvSearchList.
     */
    public static FragmentSearchBinding bind(View view) {
        int i = R.id.layoutNoConnection;
        View findChildView = ViewBindings.findChildViewById(view, R.id.layoutNoConnection);
        if (findChildView != null) {
            // The include is wrapped before the list is looked up. If the list turns out to be
            // missing, this binding is discarded.
            LayoutErrorNoConnectionBinding bind = LayoutErrorNoConnectionBinding.bind(findChildView);
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvSearchList);
            if (recyclerView != null) {
                // The root cast throws ClassCastException if the layout root is not a FrameLayout.
                return new FragmentSearchBinding((FrameLayout) view, bind, recyclerView);
            }
            i = R.id.rvSearchList;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
