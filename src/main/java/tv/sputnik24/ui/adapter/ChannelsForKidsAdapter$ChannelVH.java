/*
 * Holds one kids channel row and switches it between a pressed and a normal look. The constructor
 * keeps the adapter and binding, then attaches a focus listener and a key listener built with the
 * adapter, the binding and this holder. setPressed$1 recolours the logo card, background and
 * texts, and records the current look in isChannelPressed.
 */
package tv.sputnik24.ui.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.databinding.ItemKidChannelBinding;
import tv.sputnik24.extensions.GetSafeKt;
import tv.sputnik24.ui.view.AdViewContainer$$ExternalSyntheticLambda0;

public final class ChannelsForKidsAdapter$ChannelVH extends RecyclerView.ViewHolder {
    public final ChannelsForKidsAdapter adapter;
    public final ItemKidChannelBinding binding;
    /**
     * The look now shown. setPressed$1 compares against it, so a call that asks for the look
     * already shown changes nothing.
     */
    public boolean isChannelPressed;
    public long lastClickTime;

    public ChannelsForKidsAdapter$ChannelVH(final ChannelsForKidsAdapter channelsForKidsAdapter, final ItemKidChannelBinding itemKidChannelBinding) {
        super(itemKidChannelBinding.rootView);
        this.adapter = channelsForKidsAdapter;
        final View root = itemKidChannelBinding.rootView;
        this.binding = itemKidChannelBinding;
        root.setOnFocusChangeListener(new SubscriptionsAdapter$$ExternalSyntheticLambda0(channelsForKidsAdapter, itemKidChannelBinding, this, 3));
        root.setOnKeyListener(new AdViewContainer$$ExternalSyntheticLambda0(6, this, channelsForKidsAdapter));
    }

    public final void setPressed$1(boolean pressed) {
        ItemKidChannelBinding itemKidChannelBinding = GetSafeKt.getSafe(() -> binding);
        // Nothing is done if getSafe yields no binding or the requested state equals the current
        // one, so repeated calls with the same value do not restyle the row.
        if (itemKidChannelBinding == null || pressed == this.isChannelPressed) {
            return;
        }
        // Pressed look: a white logo card, the pressed background, and white text everywhere
        // except tvNow, which uses the dimmer white_40.
        if (pressed) {
            this.isChannelPressed = true;
            itemKidChannelBinding.cvChannelLogo.setCardBackgroundColor(ContextCompat.getColor(itemKidChannelBinding.rootView.getContext(), R.color.white));
            View view = itemKidChannelBinding.rootView;
            view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.bg_channel2_pressed));
            itemKidChannelBinding.tvChannelName.setTextColor(ContextCompat.getColor(itemKidChannelBinding.rootView.getContext(), R.color.white));
            itemKidChannelBinding.tvProgramName.setTextColor(ContextCompat.getColor(itemKidChannelBinding.rootView.getContext(), R.color.white));
            itemKidChannelBinding.tvShortDescription.setTextColor(ContextCompat.getColor(itemKidChannelBinding.rootView.getContext(), R.color.white));
            itemKidChannelBinding.tvNow.setTextColor(ContextCompat.getColor(itemKidChannelBinding.rootView.getContext(), R.color.white_40));
            return;
        }
        // Normal look: the selector background comes back, and each text colour depends on whether
        // the row has focus at this moment, because the focus listener does not run again here.
        // For example, releasing a focused row gives black name text and black_40 for tvNow, while
        // releasing an unfocused row gives white and white_40.
        this.isChannelPressed = false;
        itemKidChannelBinding.cvChannelLogo.setCardBackgroundColor(ContextCompat.getColor(itemKidChannelBinding.rootView.getContext(), R.color.black_logo_bg));
        View view = itemKidChannelBinding.rootView;
        view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.bg_channel2_selector));
        itemKidChannelBinding.tvChannelName.setTextColor(ContextCompat.getColor(itemKidChannelBinding.rootView.getContext(), itemKidChannelBinding.rootView.isFocused() ? R.color.black : R.color.white));
        itemKidChannelBinding.tvProgramName.setTextColor(ContextCompat.getColor(itemKidChannelBinding.rootView.getContext(), itemKidChannelBinding.rootView.isFocused() ? R.color.black : R.color.white));
        itemKidChannelBinding.tvShortDescription.setTextColor(ContextCompat.getColor(itemKidChannelBinding.rootView.getContext(), itemKidChannelBinding.rootView.isFocused() ? R.color.black : R.color.white));
        itemKidChannelBinding.tvNow.setTextColor(ContextCompat.getColor(itemKidChannelBinding.rootView.getContext(), itemKidChannelBinding.rootView.isFocused() ? R.color.black_40 : R.color.white_40));
    }
}
