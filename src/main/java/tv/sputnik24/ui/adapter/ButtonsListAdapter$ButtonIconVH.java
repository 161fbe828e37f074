package tv.sputnik24.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView$ViewHolder;

import tv.sputnik24.databinding.ItemIconButtonBinding;
import tv.sputnik24.ui.view.AdViewContainer$$ExternalSyntheticLambda0;
import tv.sputnik24.ui.view.DropDownListView$$ExternalSyntheticLambda0;
import tv.sputnik24.ui.view.PlayerButton2$$ExternalSyntheticLambda0;

/**
 * Built only by CategoryAdapter in button mode (viewKind 1). The listeners are set once per
 * holder, with the holder and adapter rather than a position.
 */
public final class ButtonsListAdapter$ButtonIconVH extends RecyclerView$ViewHolder {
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
        view.setOnFocusChangeListener(new PlayerButton2$$ExternalSyntheticLambda0(2, binding, this));
        view.setOnKeyListener(new AdViewContainer$$ExternalSyntheticLambda0(2, this, adapter));
    }
}
