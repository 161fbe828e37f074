/*
 * Wraps the inflated fragment_player layout in typed references to its FrameLayout root, the
 * player view, the toolbar and the progress bar. inflate builds the view tree and passes its root
 * to bind. bind looks the three children up by ID and throws as soon as one is absent, so a
 * returned binding always has every field non-null.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.varni.vastushastraintelugu.R;

import tv.sputnik24.android.ui.view.toolbar.SputnikPlayerToolbar;

import androidx.viewbinding.ViewBinding;

public final class FragmentPlayerBinding implements ViewBinding {
    /**
     * Also returned by getRoot; bind casts the inflated root to FrameLayout, so a layout whose
     * root is another type throws ClassCastException there.
     */
    public final FrameLayout rootView;
    public final StyledPlayerView playerView;
    public final SputnikPlayerToolbar toolbar;
    public final ProgressBar totalProgress;

    public FragmentPlayerBinding(FrameLayout frameLayout, StyledPlayerView styledPlayerView, SputnikPlayerToolbar sputnikPlayerToolbar, ProgressBar progressBar) {
        this.rootView = frameLayout;
        this.playerView = styledPlayerView;
        this.toolbar = sputnikPlayerToolbar;
        this.totalProgress = progressBar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the new tree is not attached anywhere and no parent layout
     * params are applied.
     */
    public static FragmentPlayerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentPlayerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // With attachToRoot false, inflate returns the layout root itself rather than the parent,
        // which is the view bind needs; attaching is then done by hand below. Passing z as true
        // with a null viewGroup throws at addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_player, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentPlayerBinding bind(View view) {
        // i always holds the ID being checked, so the exception names the first missing view. For
        // example, if playerView is found but toolbar is not, i is R.id.toolbar and the message
        // ends with a name of the form package:id/toolbar.
        int i = R.id.playerView;
        StyledPlayerView styledPlayerView = (StyledPlayerView) ViewBindings.findChildViewById(view, R.id.playerView);
        if (styledPlayerView != null) {
            i = R.id.toolbar;
            SputnikPlayerToolbar sputnikPlayerToolbar = (SputnikPlayerToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (sputnikPlayerToolbar != null) {
                i = R.id.totalProgress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.totalProgress);
                if (progressBar != null) {
                    return new FragmentPlayerBinding((FrameLayout) view, styledPlayerView, sputnikPlayerToolbar, progressBar);
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID in i
        // into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
