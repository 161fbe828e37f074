package tv.sputnik24.ui.adapter;

import androidx.recyclerview.widget.RecyclerView$ViewHolder;

import tv.sputnik24.databinding.ItemSubscriptionBinding;
import tv.sputnik24.ui.view.AdViewContainer$$ExternalSyntheticLambda0;
import tv.sputnik24.ui.view.DropDownListView$$ExternalSyntheticLambda0;

/**
 * Holder for a normal subscription row.
 */
public final class SubscriptionsAdapter$SubscriptionVH extends RecyclerView$ViewHolder {
    public static final int $r8$clinit;
    public final ItemSubscriptionBinding binding;

    static {
        $r8$clinit = 0;
    }

    public SubscriptionsAdapter$SubscriptionVH(AgeLimitAdapter adapter, ItemSubscriptionBinding binding) {
        super(binding.rootView);
        this.binding = binding;
        // Click and key listeners go on the root view once and get both the adapter and this
        // holder.
        binding.rootView.setOnClickListener(new DropDownListView$$ExternalSyntheticLambda0(6, adapter, this));
        binding.rootView.setOnKeyListener(new AdViewContainer$$ExternalSyntheticLambda0(9, this, adapter));
    }
}
