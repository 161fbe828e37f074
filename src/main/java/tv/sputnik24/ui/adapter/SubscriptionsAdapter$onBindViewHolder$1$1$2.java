package tv.sputnik24.ui.adapter;

import com.bumptech.glide.request.RequestListener;

import tv.sputnik24.databinding.ItemSubscriptionBinding;

/**
 * Glide request listener tied to the subscription binding it was created with.
 */
public final class SubscriptionsAdapter$onBindViewHolder$1$1$2 implements RequestListener {
    public final ItemSubscriptionBinding $this_apply;

    public SubscriptionsAdapter$onBindViewHolder$1$1$2(ItemSubscriptionBinding binding) {
        this.$this_apply = binding;
    }
}
