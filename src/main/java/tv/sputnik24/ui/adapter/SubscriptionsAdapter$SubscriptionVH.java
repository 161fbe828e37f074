package tv.sputnik24.ui.adapter;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import tv.sputnik24.databinding.ItemSubscriptionBinding;
import tv.sputnik24.ui.fragment.base.BaseFragment;
import tv.sputnik24.ui.model.SubscriptionUI;
import tv.sputnik24.ui.viewmodel.Settings2ViewModel;

/**
 * Holder for a normal subscription row.
 */
public final class SubscriptionsAdapter$SubscriptionVH extends RecyclerView.ViewHolder {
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
        // The shared R8 lambdas (click id 6, key id 9) done in place: a card with a button becomes a copy
        // without it followed by the QR card; Left goes to the drawer.
        binding.rootView.setOnClickListener(v -> {
            SubscriptionUI ui = (SubscriptionUI) adapter.listOfAges.get(getAbsoluteAdapterPosition());
            if (ui != null && ui.hasButton) {
                adapter.setSubscriptionsList(Arrays.asList(new SubscriptionUI(ui.id, ui.name, ui.price, ui.excerpt, ui.image, ui.advantages,
                        ui.durations, ui.active, ui.nextSubscribe, ui.existsPriceFirstBuy, ui.priceNextMonth, ui.repeatPayment, false), null), true);
            }
        });
        binding.rootView.setOnKeyListener(SubscriptionsAdapter$SubscriptionVH::leftToDrawer);
    }

    /** Left leaves the subscriptions for the drawer, forgetting the focused content (the screen's loseFocusOnLeft). */
    static boolean leftToDrawer(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT || event.getAction() != KeyEvent.ACTION_DOWN) return false;
        BaseFragment fragment = FragmentManager.findFragment(view);
        fragment.getSettings2ViewModel().setLastFocusedTypeOfContent(new Settings2ViewModel.TypeOfSettingsContent.Content(null));
        fragment.getMainActivity().getDrawerViewModel().expand();
        return true;
    }
}
