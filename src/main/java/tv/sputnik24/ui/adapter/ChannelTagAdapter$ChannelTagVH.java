package tv.sputnik24.ui.adapter;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.databinding.ItemTag2Binding;
import tv.sputnik24.ui.fragment.ChannelFragment;
import tv.sputnik24.ui.fragment.ChannelFragmentRef;
import tv.sputnik24.ui.view.DropDownListView$$ExternalSyntheticLambda0;

/**
 * Holder for one tag row. Its click, focus and key listeners are attached once, when the holder is
 * created, not on each bind, and each one is given this holder.
 */
public final class ChannelTagAdapter$ChannelTagVH extends RecyclerView.ViewHolder {
    public final ItemTag2Binding binding;

    public ChannelTagAdapter$ChannelTagVH(final ChannelTagAdapter categoryAdapter, final ItemTag2Binding itemTag2Binding) {
        super(itemTag2Binding.rootView);
        final View root = itemTag2Binding.rootView;
        this.binding = itemTag2Binding;
        final ChannelFragment fragment = ((ChannelFragmentRef) categoryAdapter.categoryCallback).getFragment();
        root.setOnClickListener(new DropDownListView$$ExternalSyntheticLambda0(3, categoryAdapter, this));
        // The shared R8 lambdas (focus id 3, key id 5) done in place: the tag colour, and the keys as
        // the page's buttons take them (Left off the first tag opens the drawer, Back leaves the page).
        root.setOnFocusChangeListener((v, hasFocus) -> itemTag2Binding.tvTag.setTextColor(ContextCompat.getColor(v.getContext(), hasFocus ? R.color.black : R.color.white)));
        root.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && getAbsoluteAdapterPosition() == 0) fragment.loseFocus();
            else if (keyCode == KeyEvent.KEYCODE_BACK) fragment.getMainActivity().navigateBackForced();
            else return false;
            return true;
        });
    }
}
