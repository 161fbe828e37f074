/*
 * A RecyclerView item decoration that gives every item the same offsets, taken from the Rect
 * passed to its constructor.
 */
package tv.sputnik24.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The stored reference is used on every offset query, so later changes to this Rect affect the
     * next layout.
     */
    public final Rect rect;

    public SpaceItemDecoration(Rect rect) {
        this.rect = rect;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        // Overwrites whatever the default call set. For example, Rect(0, 8, 0, 8) adds 8 px above
        // and below every item.
        rect.set(this.rect);
    }
}
