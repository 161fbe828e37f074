package tv.sputnik24.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView$ViewHolder;

import tv.sputnik24.databinding.ItemTag2Binding;
import tv.sputnik24.ui.view.AdViewContainer$$ExternalSyntheticLambda0;
import tv.sputnik24.ui.view.DropDownListView$$ExternalSyntheticLambda0;
import tv.sputnik24.ui.view.PlayerButton2$$ExternalSyntheticLambda0;

/**
 * Holder for one tag row. Its click, focus and key listeners are attached once, when the holder is
 * created, not on each bind, and each one is given this holder.
 */
public final class ChannelTagAdapter$ChannelTagVH extends RecyclerView$ViewHolder {
    public final ItemTag2Binding binding;

    public ChannelTagAdapter$ChannelTagVH(final ChannelTagAdapter categoryAdapter, final ItemTag2Binding itemTag2Binding) {
        super(itemTag2Binding.rootView);
        final View root = itemTag2Binding.rootView;
        this.binding = itemTag2Binding;
        root.setOnClickListener(new DropDownListView$$ExternalSyntheticLambda0(3, categoryAdapter, this));
        root.setOnFocusChangeListener(new PlayerButton2$$ExternalSyntheticLambda0(3, itemTag2Binding, this));
        root.setOnKeyListener(new AdViewContainer$$ExternalSyntheticLambda0(5, categoryAdapter, this));
    }
}
