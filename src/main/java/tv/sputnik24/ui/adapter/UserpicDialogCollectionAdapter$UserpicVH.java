/*
 * Holds one cell of the userpic picker dialog: the owning adapter, which handles its keys and
 * clicks, and the binding whose ivUserpic image is loaded on bind.
 */
package tv.sputnik24.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import tv.sputnik24.databinding.ItemUserpic2Binding;

public final class UserpicDialogCollectionAdapter$UserpicVH extends RecyclerView.ViewHolder {
    public static final int $r8$clinit;
    public final UserpicDialogCollectionAdapter this$0;
    public final ItemUserpic2Binding binding;

    static {
        $r8$clinit = 0;
    }

    public UserpicDialogCollectionAdapter$UserpicVH(UserpicDialogCollectionAdapter adapter, ItemUserpic2Binding itemUserpic2Binding) {
        super(itemUserpic2Binding.rootView);
        this.this$0 = adapter;
        this.binding = itemUserpic2Binding;
    }
}
