/*
 * One focus listener serves five item views. It picks a branch from $r8$classId and casts its
 * three stored objects to the types that branch expects. Each branch recolors text, icons or
 * backgrounds as focus changes, using black for focused and white for unfocused, and most branches
 * report the focused position to a callback. The subscription branch can move focus on to a QR
 * item, and the category branch records the last focus in the home view model. Each branch casts
 * f$0, f$1 and f$2 in its own order, so the creator must pass objects in that order or the casts
 * fail with ClassCastException.
 */
package tv.sputnik24.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.util.logger.LogKt;
import tv.sputnik24.databinding.ItemCategory2Binding;
import tv.sputnik24.databinding.ItemChannel2Binding;
import tv.sputnik24.databinding.ItemKidChannelBinding;
import tv.sputnik24.databinding.ItemSearch2ChannelBinding;
import tv.sputnik24.databinding.ItemSubscriptionBinding;
import tv.sputnik24.ui.fragment.SubscriptionsFocusHandler;
import tv.sputnik24.ui.fragment.interfaces.ISearchChannelListener;
import tv.sputnik24.ui.model.Category2;
import tv.sputnik24.ui.model.SubscriptionUI;
import tv.sputnik24.ui.view.SputnikProgressBar;
import tv.sputnik24.ui.viewmodel.Home2ViewModel;

// Shared focus handler; $r8$classId selects which item view it serves.
public final class SubscriptionsAdapter$$ExternalSyntheticLambda0 implements View.OnFocusChangeListener {
    /**
     * Branch selector: 0 is a subscription item, 1 a category, 2 a channel, 3 a kids channel, and
     * any other value a search result channel.
     */
    public final int $r8$classId;
    /**
     * The meaning of f$0, f$1 and f$2 depends on the branch. For example, f$0 is the binding in
     * branches 0 and 2 but the adapter in the others.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    /**
     * The selector comes last in the argument list, after the three objects the branch will cast.
     */
    public SubscriptionsAdapter$$ExternalSyntheticLambda0(Object first, Object second, Object third, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int white40 = R.color.white_40;
        // Starts at 0 because the subscription branch also uses it as the running index while it
        // searches for the first null entry.
        int qrPosition = 0;
        int black = R.color.black;
        switch (this.$r8$classId) {
            case 0: {
                ItemSubscriptionBinding binding = (ItemSubscriptionBinding) this.f$0;
                SubscriptionUI subscriptionUI = (SubscriptionUI) this.f$1;
                AgeLimitAdapter adapter = (AgeLimitAdapter) this.f$2;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(subscriptionUI, "$it");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                View btnSubscribe = binding.btnSubscribe;
                Intrinsics.checkNotNullExpressionValue(btnSubscribe, "btnSubscribe");
                // Zero is View.VISIBLE. A focused button gets the focused gradient. An unfocused
                // one gets the clear dark background if the subscription is active and the plain
                // gradient if it is not.
                if (btnSubscribe.getVisibility() == 0) {
                    binding.btnSubscribe.setBackground(ContextCompat.getDrawable(binding.rootView.getContext(), hasFocus ? R.drawable.bg_btn_gradient_focused : subscriptionUI.active ? R.drawable.bg_btn_clear_dark : R.drawable.bg_btn_gradient));
                    binding.tvBtn.setTextColor(ContextCompat.getColor(binding.rootView.getContext(), hasFocus ? black : R.color.white));
                    return;
                } else if (!hasFocus) {
                    return;
                } else {
                    // If the button is hidden and focus is arriving, focus is handed on to the QR
                    // item, which sits at the first null slot of listOfAges.
                    SubscriptionsFocusHandler ageLimitAdapterListener = (SubscriptionsFocusHandler) adapter.ageLimitAdapterListener;
                    // Index of the first null entry, or -1 if there is none
                    Iterator it = adapter.listOfAges.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            // When no entry is null the index becomes -1, so the redirect below is
                            // skipped.
                            qrPosition = -1;
                            break;
                        } else if (((SubscriptionUI) it.next()) == null) {
                            break;
                        }
                        qrPosition++;
                    }
                    // Only indexes above zero redirect; a null at index 0 or a result of -1 does
                    // not. For example, with listOfAges [a, b, null] the index is 2, and the
                    // holder at adapter position 2 is looked up.
                    if (qrPosition > 0) {
                        RecyclerView.ViewHolder viewHolder = ageLimitAdapterListener.getBinding().rvSubscriptions.findViewHolderForAdapterPosition(qrPosition);
                        // findViewHolderForAdapterPosition returns null when no holder is laid out
                        // at that position, and a holder of another type is also ignored. In both
                        // cases focus stays put.
                        SubscriptionsAdapter$QRSubscriptionVH qrHolder = viewHolder instanceof SubscriptionsAdapter$QRSubscriptionVH ? (SubscriptionsAdapter$QRSubscriptionVH) viewHolder : null;
                        if (qrHolder != null) {
                            LogKt.d(qrHolder, "setFocusOnQR");
                            qrHolder.binding.ivQr.requestFocus();
                            return;
                        }
                        return;
                    }
                    // When no null entry exists past index 0, focus is left on this item.
                    ageLimitAdapterListener.getClass();
                    return;
                }
            }
            case 1: {
                CategoryAdapter adapter = (CategoryAdapter) this.f$0;
                CategoryAdapter$CategoryVH holder = (CategoryAdapter$CategoryVH) this.f$1;
                ItemCategory2Binding binding = (ItemCategory2Binding) this.f$2;
                int clinit = CategoryAdapter$CategoryVH.initFlag;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Focus gained on a category is saved as the last focus in the home view model,
                // keyed by its absolute position.
                if (hasFocus) {
                    ((Home2ViewModel) adapter.homeViewModel).setLastFocus(new Home2ViewModel.LastFocus.Category(holder.getAbsoluteAdapterPosition()));
                }
                // While the holder has no adapter position (NO_POSITION, -1), the entry cannot be
                // looked up in categories, so no styling is applied.
                Number safetyAdapterPosition = holder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION ? Integer.valueOf(holder.getAbsoluteAdapterPosition()) : null;
                ArrayList categories = adapter.categories;
                if (safetyAdapterPosition != null) {
                    int intValue = safetyAdapterPosition.intValue();
                    binding.tvCategoryName.setAlpha(hasFocus ? 1.0f : 0.8f);
                    // A selected category stays pink whatever its focus. Otherwise the name is
                    // black when focused and white when not, with alpha 1.0 focused and 0.8
                    // unfocused.
                    binding.tvCategoryName.setTextColor(ContextCompat.getColor(binding.rootView.getContext(), ((Category2) categories.get(intValue)).isSelected ? R.color.pink_menu_bot : hasFocus ? black : R.color.white));
                }
                // The position is checked again for the icon, which follows the same rules by way
                // of a color filter.
                Number safetyAdapterPosition2 = holder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION ? Integer.valueOf(holder.getAbsoluteAdapterPosition()) : null;
                if (safetyAdapterPosition2 != null) {
                    int intValue2 = safetyAdapterPosition2.intValue();
                    binding.ivCategoryIcon.setAlpha(hasFocus ? 1.0f : 0.8f);
                    if (((Category2) categories.get(intValue2)).isSelected) {
                        binding.ivCategoryIcon.setColorFilter(ContextCompat.getColor(binding.ivCategoryIcon.getContext(), R.color.pink_menu_bot));
                        return;
                    } else {
                        binding.ivCategoryIcon.setColorFilter(ContextCompat.getColor(binding.ivCategoryIcon.getContext(), hasFocus ? R.color.black : R.color.white));
                        return;
                    }
                }
                return;
            }
            case 2: {
                ItemChannel2Binding binding = (ItemChannel2Binding) this.f$0;
                ChannelAdapter adapter = (ChannelAdapter) this.f$1;
                ChannelAdapter.ChannelVH holder = (ChannelAdapter.ChannelVH) this.f$2;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // The progress bar, the channel name and the program name all switch between their
                // focused look and their unfocused look together.
                binding.progressBar.setState(hasFocus ? SputnikProgressBar.State.FOCUSED : SputnikProgressBar.State.UNFOCUSED);
                binding.tvChannelName.setTextColor(ContextCompat.getColor(binding.rootView.getContext(), hasFocus ? black : R.color.white));
                TextView tvProgramName = binding.tvProgramName;
                Context context = binding.rootView.getContext();
                tvProgramName.setTextColor(ContextCompat.getColor(context, hasFocus ? black : R.color.white));
                binding.tvProgramName.setSelected(hasFocus);
                // Gaining focus reports the absolute position to the channel callback. Losing it
                // resets the pressed state, which setPressed does only when its isChannelPressed is set.
                if (hasFocus) {
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    adapter.getChannelCallback().newPositionFocused(absoluteAdapterPosition);
                    return;
                } else if (!hasFocus) {
                    holder.setPressed(false);
                    return;
                } else {
                    return;
                }
            }
            case 3: {
                ChannelsForKidsAdapter adapter = (ChannelsForKidsAdapter) this.f$0;
                ItemKidChannelBinding binding = (ItemKidChannelBinding) this.f$1;
                ChannelsForKidsAdapter$ChannelVH holder = (ChannelsForKidsAdapter$ChannelVH) this.f$2;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // channelCallback is the screen's ISearchChannelListener (the kids home or the
                // search screen).
                ISearchChannelListener channelCallback = adapter.channelCallback;
                // Gaining focus first notifies the listener that some channel is focused, then
                // reports which position has focus, after the colors are set.
                if (hasFocus) {
                    channelCallback.channelInFocus();
                }
                Context context = binding.rootView.getContext();
                binding.tvChannelName.setTextColor(ContextCompat.getColor(context, hasFocus ? black : R.color.white));
                binding.tvProgramName.setTextColor(ContextCompat.getColor(context, hasFocus ? black : R.color.white));
                binding.tvShortDescription.setTextColor(ContextCompat.getColor(context, hasFocus ? black : R.color.white));
                // The "now" label stays dimmer than the other text: black_40 when focused and
                // white_40 when unfocused.
                binding.tvNow.setTextColor(ContextCompat.getColor(context, hasFocus ? R.color.black_40 : white40));
                if (hasFocus) {
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    channelCallback.channelFocusedAtPosition(absoluteAdapterPosition);
                    return;
                } else if (holder.isChannelPressed) {
                    holder.setPressed$1(false);
                    return;
                } else {
                    return;
                }
            }
            default: {
                // Search results repeat the kids channel styling and callbacks, but clear the
                // pressed state through setPressed$2.
                SearchChannelsPagingAdapter adapter = (SearchChannelsPagingAdapter) this.f$0;
                ItemSearch2ChannelBinding binding = (ItemSearch2ChannelBinding) this.f$1;
                SearchChannelsPagingAdapter$SearchVH holder = (SearchChannelsPagingAdapter$SearchVH) this.f$2;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                ISearchChannelListener channelCallback = adapter.channelCallback;
                if (hasFocus) {
                    channelCallback.channelInFocus();
                }
                Context context = binding.rootView.getContext();
                binding.tvChannelName.setTextColor(ContextCompat.getColor(context, hasFocus ? black : R.color.white));
                binding.tvProgramName.setTextColor(ContextCompat.getColor(context, hasFocus ? black : R.color.white));
                binding.tvShortDescription.setTextColor(ContextCompat.getColor(context, hasFocus ? black : R.color.white));
                binding.tvNow.setTextColor(ContextCompat.getColor(context, hasFocus ? R.color.black_40 : white40));
                if (hasFocus) {
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    channelCallback.channelFocusedAtPosition(absoluteAdapterPosition);
                    return;
                } else if (holder.isChannelPressed) {
                    holder.setPressed$2(false);
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
