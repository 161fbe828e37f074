package tv.sputnik24.ui.adapter;

import androidx.core.content.ContextCompat$Api21Impl;
import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.databinding.ItemReactionImageBinding;
import tv.sputnik24.ui.view.AdViewContainer$$ExternalSyntheticLambda0;

/**
 * Each holder sets its own selector background and key listener once, at creation, rather than on
 * every bind.
 */
public final class ReactionDialogAdapter$ReactionImageVH extends RecyclerView.ViewHolder {
    public final ItemReactionImageBinding binding;

    public ReactionDialogAdapter$ReactionImageVH(final ReactionDialogAdapter adapter, final ItemReactionImageBinding binding) {
        super(binding.rootView);
        this.binding = binding;
        binding.rootView.setBackground(ContextCompat$Api21Impl.getDrawable(binding.rootView.getContext(), R.drawable.bg_reaction_image_selector));
        // The key listener is given both the adapter and this holder.
        binding.rootView.setOnKeyListener(new AdViewContainer$$ExternalSyntheticLambda0(7, adapter, this));
    }
}
