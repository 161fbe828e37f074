/*
 * Holds the inflated reaction item binding, so ReactionAdapter can set its count text and image.
 */
package tv.sputnik24.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import tv.sputnik24.databinding.ItemReactionBinding;

public final class ReactionAdapter$ReactionVH extends RecyclerView.ViewHolder {
    public final ItemReactionBinding binding;

    public ReactionAdapter$ReactionVH(ItemReactionBinding itemReactionBinding) {
        super(itemReactionBinding.rootView);
        this.binding = itemReactionBinding;
    }
}
