/*
 * A view holder for the QR subscription item. Its constructor gives the QR image a focus listener
 * from the shared listener class, selected by id 1, and a key listener that passes Left presses to
 * SubscriptionsAdapter$SubscriptionVH.leftToDrawer, so QR and regular items leave the list the
 * same way.
 */
package tv.sputnik24.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import tv.sputnik24.databinding.ItemSubscriptionQrBinding;
import tv.sputnik24.ui.view.SmartButton2$$ExternalSyntheticLambda1;

public final class SubscriptionsAdapter$QRSubscriptionVH extends RecyclerView.ViewHolder {
    public static final int $r8$clinit;
    /**
     * The subscription focus branch reads this binding to call requestFocus on ivQr when it
     * redirects focus here.
     */
    public final ItemSubscriptionQrBinding binding;

    static {
        $r8$clinit = 0;
    }

    public SubscriptionsAdapter$QRSubscriptionVH(AgeLimitAdapter adapter, ItemSubscriptionQrBinding binding) {
        super(binding.rootView);
        this.binding = binding;
        binding.ivQr.setOnFocusChangeListener(new SmartButton2$$ExternalSyntheticLambda1(binding, 1));
        // SmartErrorDialog$$ExternalSyntheticLambda1 id 4 in place: Left goes to the drawer
        binding.ivQr.setOnKeyListener((view, keyCode, event) -> SubscriptionsAdapter$SubscriptionVH.leftToDrawer(adapter, keyCode, event));
    }
}
