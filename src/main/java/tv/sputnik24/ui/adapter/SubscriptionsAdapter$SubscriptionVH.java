package tv.sputnik24.ui.adapter;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import tv.sputnik24.databinding.ItemSubscriptionBinding;
import tv.sputnik24.ui.fragment.base.BaseFragment;
import tv.sputnik24.ui.view.DropDownListView$$ExternalSyntheticLambda0;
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
        binding.rootView.setOnClickListener(new DropDownListView$$ExternalSyntheticLambda0(6, adapter, this));
        // The shared R8 key lambda (id 9) done in place: Left goes to the drawer.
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
