package tv.sputnik24.ui.adapter;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import tv.sputnik24.databinding.ItemIconButtonBinding;

/**
 * Built only by CategoryAdapter in button mode (viewKind 1). The listeners are set once per
 * holder, with the holder and adapter rather than a position.
 */
public final class ButtonsListAdapter$ButtonIconVH extends RecyclerView.ViewHolder {
    public static final int initFlag;
    public final ItemIconButtonBinding binding;

    static {
        initFlag = 0;
    }

    public ButtonsListAdapter$ButtonIconVH(ButtonsListAdapter adapter, ItemIconButtonBinding binding) {
        super(binding.rootView);
        View view = binding.rootView;
        this.binding = binding;
        // The shared R8 lambdas (click id 2, key id 2) done in place: the button goes to the dialog's callback; Back dismisses.
        view.setOnClickListener(v -> ((Function1) adapter.categoryCallback).invoke(adapter.categories.get(getAbsoluteAdapterPosition())));
        view.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) return false;
            ((Function0) adapter.homeViewModel).invoke();
            return true;
        });
    }
}
