/*
 * Checks that a view contains an ImageView with ID ivIcon and a TextView with ID tvTitle, then
 * wraps only the root. Neither child is stored. The class offers only bind, not inflate.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLikeViewBinding implements ViewBinding {
    public final View rootView;

    public ItemLikeViewBinding(View view) {
        this.rootView = view;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemLikeViewBinding bind(View view) {
        // i tracks the ID under test, so the message names ivIcon if the icon is absent and
        // tvTitle if only the title is.
        int i = R.id.ivIcon;
        // Casting before the null test means a view of the wrong type under either ID throws
        // ClassCastException, not the missing-view error.
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivIcon)) != null) {
            i = R.id.tvTitle;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle)) != null) {
                return new ItemLikeViewBinding(view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
