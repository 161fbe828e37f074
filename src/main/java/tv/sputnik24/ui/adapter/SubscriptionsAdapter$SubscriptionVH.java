/*
 * A view holder for a regular subscription item. Its constructor routes clicks through the shared
 * click listener with id 6, along with the adapter and this holder. It routes keys through
 * leftToDrawer, which the QR holder also uses, so that D-pad Left from any subscription item asks
 * the adapter's SubscriptionsFocusHandler to give up focus.
 */
package tv.sputnik24.ui.adapter;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tv.sputnik24.databinding.ItemSubscriptionBinding;
import tv.sputnik24.ui.fragment.SubscriptionsFocusHandler;
import tv.sputnik24.ui.view.DropDownListView$$ExternalSyntheticLambda0;

public final class SubscriptionsAdapter$SubscriptionVH extends RecyclerView.ViewHolder {
    public static final int $r8$clinit;
    public final ItemSubscriptionBinding binding;

    static {
        $r8$clinit = 0;
    }

    public SubscriptionsAdapter$SubscriptionVH(AgeLimitAdapter adapter, ItemSubscriptionBinding binding) {
        super(binding.rootView);
        this.binding = binding;
        binding.rootView.setOnClickListener(new DropDownListView$$ExternalSyntheticLambda0(6, adapter, this));
        // The shared R8 key lambda (id 9) done in place: Left goes to the drawer.
        binding.rootView.setOnKeyListener((view, keyCode, event) -> leftToDrawer(adapter, keyCode, event));
    }

    /** Left leaves the subscriptions for the drawer (the screen's loseFocusOnLeft). */
    static boolean leftToDrawer(AgeLimitAdapter adapter, int keyCode, KeyEvent event) {
        // Only the key-down of D-pad Left is handled. Every other key, and the key-up of Left,
        // returns false, so the view's default handling still runs.
        if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT || event.getAction() != KeyEvent.ACTION_DOWN) return false;
        ((SubscriptionsFocusHandler) adapter.ageLimitAdapterListener).loseFocusOnLeft();
        // Consuming the key-down stops the default leftward focus search, so the focus handler
        // alone decides where focus goes.
        return true;
    }
}
