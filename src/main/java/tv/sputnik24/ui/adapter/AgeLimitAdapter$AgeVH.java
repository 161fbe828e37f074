package tv.sputnik24.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView$ViewHolder;

import tv.sputnik24.databinding.ItemAgeBinding;
import tv.sputnik24.ui.view.AdViewContainer$$ExternalSyntheticLambda0;
import tv.sputnik24.ui.view.DropDownListView$$ExternalSyntheticLambda0;
import tv.sputnik24.ui.view.PlayerButton2$$ExternalSyntheticLambda0;

/**
 * Listeners are attached once, when the holder is created. They get the holder and adapter, not a
 * position, so the position must be read at event time.
 */
public final class AgeLimitAdapter$AgeVH extends RecyclerView$ViewHolder {
    /**
     * Set once in the static block and never read in this class.
     */
    public static final int initFlag;
    public final ItemAgeBinding binding;

    static {
        initFlag = 0;
    }

    public AgeLimitAdapter$AgeVH(AgeLimitAdapter adapter, ItemAgeBinding binding) {
        super(binding.rootView);
        View view = binding.rootView;
        this.binding = binding;
        view.setOnClickListener(new DropDownListView$$ExternalSyntheticLambda0(1, adapter, this));
        view.setOnFocusChangeListener(new PlayerButton2$$ExternalSyntheticLambda0(1, binding, this));
        view.setOnKeyListener(new AdViewContainer$$ExternalSyntheticLambda0(1, this, adapter));
    }
}
