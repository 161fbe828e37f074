/*
 * Binds the vh_program_header layout: a LinearLayout root with a RecyclerView (rvProgramDates) and
 * a SearchView. bind also requires a TextView with id tvProgramTitle but keeps no field for it.
 * The inflate overloads inflate the layout and delegate to bind, which throws a
 * NullPointerException naming the first absent id.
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

import tv.sputnik24.android.ui.view.search.SearchView;

import androidx.viewbinding.ViewBinding;

public final class VhProgramHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView rvProgramDates;

    public final SearchView searchView;

    public VhProgramHeaderBinding(LinearLayout linearLayout, RecyclerView recyclerView, SearchView searchView) {
        this.rootView = linearLayout;
        this.rvProgramDates = recyclerView;
        this.searchView = searchView;
    }

    /**
     * The lookup order is rvProgramDates, searchView, then tvProgramTitle. If the first two are
     * found but tvProgramTitle is not, missingId is tvProgramTitle and no binding is built.
     */
    public static VhProgramHeaderBinding bind(View view) {
        int missingId = R.id.rvProgramDates;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvProgramDates);
        if (recyclerView != null) {
            missingId = R.id.searchView;
            // The SearchView here is the type imported from tv.sputnik24.android.ui.view.search,
            // so the view with this id must be of that class or the cast throws.
            SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, R.id.searchView);
            if (searchView != null) {
                missingId = R.id.tvProgramTitle;
                // The lookup result is only compared with null. The cast would still throw a
                // ClassCastException if the found view were not a TextView.
                if (((TextView) ViewBindings.findChildViewById(view, R.id.tvProgramTitle)) != null) {
                    return new VhProgramHeaderBinding((LinearLayout) view, recyclerView, searchView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static VhProgramHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static VhProgramHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so that bind receives the header root. Attaching
        // happens afterwards only on request.
        View inflate = layoutInflater.inflate(R.layout.vh_program_header, viewGroup, false);
        if (attachToParent) {
            // attachToParent set to true requires viewGroup to be non-null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
