/*
 * Gives typed, final references to the FrameLayout root and four child views of the
 * layoyt_suggets_popup layout. Both inflate overloads inflate that layout and pass the result to
 * bind, and bind can also wrap a root that was inflated elsewhere. bind looks up cardView,
 * progress, rvSuggests and stubView in that order, and builds the object only when all four are
 * found; otherwise it throws.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class LayoytSuggetsPopupBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final CardView cardView;

    public final ProgressBar progress;

    public final RecyclerView rvSuggests;

    public final View stubView;

    public LayoytSuggetsPopupBinding(FrameLayout frameLayout, CardView cardView, ProgressBar progressBar, RecyclerView recyclerView, View stubView) {
        this.rootView = frameLayout;
        this.cardView = cardView;
        this.progress = progressBar;
        this.rvSuggests = recyclerView;
        this.stubView = stubView;
    }

    /**
     * missingId is set to each id just before its lookup, so when a check fails it holds the first
     * id that was not found. For example, if cardView and progress are present but rvSuggests is
     * absent, the exception names rvSuggests and stubView is never looked up.
     */
    public static LayoytSuggetsPopupBinding bind(View view) {
        int missingId = R.id.cardView;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cardView);
        if (cardView != null) {
            missingId = R.id.progress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
            if (progressBar != null) {
                missingId = R.id.rvSuggests;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvSuggests);
                if (recyclerView != null) {
                    missingId = R.id.stubView;
                    View stubView = ViewBindings.findChildViewById(view, R.id.stubView);
                    if (stubView != null) {
                        // The root is cast to FrameLayout, so a layout with a different root type
                        // fails here with a ClassCastException.
                        return new LayoytSuggetsPopupBinding((FrameLayout) view, cardView, progressBar, recyclerView, stubView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static LayoytSuggetsPopupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoytSuggetsPopupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that LayoutInflater returns the new view and not the parent;
        // the parent still supplies layout params, and attaching is done by hand below.
        View inflate = layoutInflater.inflate(R.layout.layoyt_suggets_popup, viewGroup, false);
        if (attachToParent) {
            // If attachToParent is true, viewGroup must be non-null, or this call throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // v1.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
