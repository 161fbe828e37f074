/*
 * Binds fragment_program_list, a layout made of a single RecyclerView root. bind does no child
 * lookup and exposes that one view twice, as rootView and as rvProgramList.
 */
package tv.sputnik24.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class FragmentProgramListBinding implements ViewBinding {
    public final RecyclerView rvProgramList;
    public final RecyclerView rootView;

    /**
     * bind passes the same instance for both parameters, so rootView and rvProgramList always
     * refer to one view.
     */
    public FragmentProgramListBinding(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.rootView = recyclerView;
        this.rvProgramList = recyclerView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentProgramListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentProgramListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates detached so that bind receives the RecyclerView root itself. Passing z as true
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_program_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentProgramListBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView. A root that is not a
        // RecyclerView throws ClassCastException at the next line.
        Objects.requireNonNull(view, "rootView");
        RecyclerView recyclerView = (RecyclerView) view;
        return new FragmentProgramListBinding(recyclerView, recyclerView);
    }
}
