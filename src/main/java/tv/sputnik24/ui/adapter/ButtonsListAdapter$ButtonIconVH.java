/*
 * Holds one icon button's binding and sets, once per holder, a click listener built from the
 * adapter and this holder plus a Back key listener that calls the adapter's homeViewModel field as
 * a callback.
 */
package tv.sputnik24.ui.adapter;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import tv.sputnik24.databinding.ItemIconButtonBinding;
import tv.sputnik24.ui.view.DropDownListView$$ExternalSyntheticLambda0;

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
        view.setOnClickListener(new DropDownListView$$ExternalSyntheticLambda0(2, adapter, this));
        // The shared R8 key lambda (id 2) done in place: Back dismisses.
        view.setOnKeyListener((v, keyCode, event) -> {
            // Back acts on ACTION_UP only; its ACTION_DOWN and all other keys return false.
            // homeViewModel must hold a Function0, or the cast throws ClassCastException.
            if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) return false;
            ((Function0) adapter.homeViewModel).invoke();
            return true;
        });
    }
}
