/*
 * Shows one channel from the search results and tracks whether it is drawn as pressed. The
 * constructor attaches focus and key listeners built from the adapter, the binding and this
 * holder. setPressed$2 switches between a pressed style with white text over a white logo card,
 * and a normal style whose text colours depend on whether the root view has focus at that moment.
 */
package tv.sputnik24.ui.adapter;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;



import tv.sputnik24.databinding.ItemSearch2ChannelBinding;
import tv.sputnik24.extensions.GetSafeKt;
import tv.sputnik24.ui.view.AdViewContainer$$ExternalSyntheticLambda0;

public final class SearchChannelsPagingAdapter$SearchVH extends RecyclerView.ViewHolder {
    public final SearchChannelsPagingAdapter adapter;
    public final ItemSearch2ChannelBinding binding;
    /**
     * Mirrors the style last applied by setPressed$2, letting a repeated call with the same value
     * return early without restyling.
     */
    public boolean isChannelPressed;
    public long lastClickTime;

    public SearchChannelsPagingAdapter$SearchVH(final SearchChannelsPagingAdapter searchChannelsPagingAdapter, final ItemSearch2ChannelBinding itemSearch2ChannelBinding) {
        super(itemSearch2ChannelBinding.rootView);
        this.adapter = searchChannelsPagingAdapter;
        this.binding = itemSearch2ChannelBinding;
        itemSearch2ChannelBinding.rootView.setOnFocusChangeListener(new SubscriptionsAdapter$$ExternalSyntheticLambda0(searchChannelsPagingAdapter, itemSearch2ChannelBinding, this, 4));
        itemSearch2ChannelBinding.rootView.setOnKeyListener(new AdViewContainer$$ExternalSyntheticLambda0(8, this, searchChannelsPagingAdapter));
    }

    public final void setPressed$2(final boolean pressed) {
        // When getSafe yields null, or the requested state equals the current one, the method
        // changes nothing; for example, calling setPressed$2(true) twice restyles only on the
        // first call.
        ItemSearch2ChannelBinding itemSearch2ChannelBinding = GetSafeKt.getSafe(() -> binding);
        if (itemSearch2ChannelBinding == null || pressed == isChannelPressed) {
            return;
        }
        // Pressed: name, program and description turn white and tvNow the dimmer white_40, over
        // the pressed background, with the logo card turned white.
        if (pressed) {
            this.isChannelPressed = true;
            itemSearch2ChannelBinding.cvChannelLogo.setCardBackgroundColor(ContextCompat.getColor(itemSearch2ChannelBinding.rootView.getContext(), R.color.white));
            itemSearch2ChannelBinding.rootView.setBackground(ContextCompat.getDrawable(itemSearch2ChannelBinding.rootView.getContext(), R.drawable.bg_channel2_pressed));
            itemSearch2ChannelBinding.tvChannelName.setTextColor(ContextCompat.getColor(itemSearch2ChannelBinding.rootView.getContext(), R.color.white));
            itemSearch2ChannelBinding.tvProgramName.setTextColor(ContextCompat.getColor(itemSearch2ChannelBinding.rootView.getContext(), R.color.white));
            itemSearch2ChannelBinding.tvShortDescription.setTextColor(ContextCompat.getColor(itemSearch2ChannelBinding.rootView.getContext(), R.color.white));
            itemSearch2ChannelBinding.tvNow.setTextColor(ContextCompat.getColor(itemSearch2ChannelBinding.rootView.getContext(), R.color.white_40));
            return;
        }
        // Unpressed: the selector background returns and each text colour is picked from focus,
        // black shades when focused and white ones otherwise; for example, releasing while focused
        // gives black name, program and description and black_40 for tvNow.
        this.isChannelPressed = false;
        itemSearch2ChannelBinding.cvChannelLogo.setCardBackgroundColor(ContextCompat.getColor(itemSearch2ChannelBinding.rootView.getContext(), R.color.black_logo_bg));
        itemSearch2ChannelBinding.rootView.setBackground(ContextCompat.getDrawable(itemSearch2ChannelBinding.rootView.getContext(), R.drawable.bg_channel2_selector));
        // Focus is read at the time of this call and not tracked afterwards, so the text colours
        // match focus only as of this call.
        itemSearch2ChannelBinding.tvChannelName.setTextColor(ContextCompat.getColor(itemSearch2ChannelBinding.rootView.getContext(), itemSearch2ChannelBinding.rootView.isFocused() ? R.color.black : R.color.white));
        itemSearch2ChannelBinding.tvProgramName.setTextColor(ContextCompat.getColor(itemSearch2ChannelBinding.rootView.getContext(), itemSearch2ChannelBinding.rootView.isFocused() ? R.color.black : R.color.white));
        itemSearch2ChannelBinding.tvShortDescription.setTextColor(ContextCompat.getColor(itemSearch2ChannelBinding.rootView.getContext(), itemSearch2ChannelBinding.rootView.isFocused() ? R.color.black : R.color.white));
        itemSearch2ChannelBinding.tvNow.setTextColor(ContextCompat.getColor(itemSearch2ChannelBinding.rootView.getContext(), itemSearch2ChannelBinding.rootView.isFocused() ? R.color.black_40 : R.color.white_40));
    }
}
