/*
 * Holds one cell of the settings userpic grid: the owning adapter and the binding whose ivDone
 * tick and ivUserpic image the adapter's bind methods set.
 */
package tv.sputnik24.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import tv.sputnik24.databinding.ItemUserpicBinding;

public final class UserpicCollectionAdapter$UserpicVH extends RecyclerView.ViewHolder {
    public static final int $r8$clinit;
    public final UserpicCollectionAdapter this$0;
    public final ItemUserpicBinding binding;

    static {
        $r8$clinit = 0;
    }

    public UserpicCollectionAdapter$UserpicVH(UserpicCollectionAdapter adapter, ItemUserpicBinding itemUserpicBinding) {
        super(itemUserpicBinding.rootView);
        this.this$0 = adapter;
        this.binding = itemUserpicBinding;
    }
}
