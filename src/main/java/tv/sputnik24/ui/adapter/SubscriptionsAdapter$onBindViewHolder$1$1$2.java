/*
 * A Glide request listener for the subscription item image. Both callbacks return false, which
 * tells Glide the event is not handled here, so Glide applies the loaded image or its own failure
 * handling to the target.
 */
package tv.sputnik24.ui.adapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import tv.sputnik24.databinding.ItemSubscriptionBinding;

public final class SubscriptionsAdapter$onBindViewHolder$1$1$2 implements RequestListener {
    public final ItemSubscriptionBinding $this_apply;

    public SubscriptionsAdapter$onBindViewHolder$1$1$2(ItemSubscriptionBinding binding) {
        this.$this_apply = binding;
    }

    // Glide goes on to show the header, or nothing when it fails.
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide set the loaded resource on the target as usual.
        return false;
    }
}
