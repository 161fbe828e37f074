/*
 * Drives a RecyclerView in one of two modes fixed by the constructor: a row of four age-limit
 * tags, or subscription cards plus a QR card. getItemViewType maps the mode and each entry to a
 * view type, onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder
 * fills it from listOfAges, the one list both modes share. In age mode the tags' isSelected flags
 * are the state that getSelectedAgeLimit reads and setSelectedAgeLimit writes. In subscriptions
 * mode setSubscriptionsList replaces the whole list and notifies the adapter.
 */
package tv.sputnik24.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.varni.vastushastraintelugu.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.databinding.ItemAgeBinding;
import tv.sputnik24.databinding.ItemSubscriptionBinding;
import tv.sputnik24.databinding.ItemSubscriptionQrBinding;
import tv.sputnik24.ui.fragment.EditProfileAgeLimitListener;
import tv.sputnik24.ui.model.AgeTag;
import tv.sputnik24.ui.model.SubscriptionUI;

public final class AgeLimitAdapter extends RecyclerView.Adapter {
    /**
     * Holds either an EditProfileAgeLimitListener or a SubscriptionsFocusHandler, matching
     * viewKind; it is stored untyped and nothing in this class calls it.
     */
    public final Object ageLimitAdapterListener;
    /**
     * Raw list with AgeTag items in age mode and SubscriptionUI items or nulls in subscriptions
     * mode; every cast below assumes the entry type that matches viewKind.
     */
    public final List listOfAges;
    // 0: age limit tags, 1: subscriptions
    public final int viewKind;

    public AgeLimitAdapter(EditProfileAgeLimitListener ageLimitAdapterListener) {
        this.viewKind = 0;
        this.ageLimitAdapterListener = ageLimitAdapterListener;
        // Arrays.asList gives a fixed-size list, so the four tags with ids 0 to 3 can be flagged
        // but never added or removed, and clear in setSubscriptionsList would throw
        // UnsupportedOperationException in this mode.
        this.listOfAges = Arrays.asList(new AgeTag[]{new AgeTag("0+", 0), new AgeTag("6+", 1), new AgeTag("12+", 2),
                new AgeTag("16+", 3)});
    }

    // the subscriptions screen's listener
    public AgeLimitAdapter(tv.sputnik24.ui.fragment.SubscriptionsFocusHandler ageLimitAdapterListener) {
        this.viewKind = 1;
        this.ageLimitAdapterListener = ageLimitAdapterListener;
        // A growable ArrayList that stays empty until setSubscriptionsList fills it, so
        // getItemCount starts at 0.
        this.listOfAges = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.listOfAges.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Age mode uses type 0 for every row; subscriptions mode gives 1 for a SubscriptionUI
        // entry and 2 for a null one, and onCreateViewHolder turns these into card and QR holders.
        switch (this.viewKind) {
            case 1:
                // a null entry stands for the QR subscription card
                return this.listOfAges.get(i) != null ? 1 : 2;
            default:
                return 0;
        }
    }

    /**
     * Scans in list order and returns the id of the first tag with isSelected set, or 0 when none
     * is; since the "0+" tag also has id 0, no selection and "0+" read the same. After
     * setSelectedAgeLimit(2) with no other flags set, the result is 2. Every entry is cast to
     * AgeTag, so this belongs to age mode only.
     */
    public final int getSelectedAgeLimit() {
        Object found;
        Iterator it = this.listOfAges.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (((AgeTag) found).isSelected) {
                break;
            }
        }
        AgeTag selected = (AgeTag) found;
        if (selected != null) {
            return selected.id;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.viewKind) {
            case 0: {
                ItemAgeBinding itemAgeBinding = ((AgeLimitAdapter$AgeVH) viewHolder).binding;
                itemAgeBinding.tvAge.setText(((AgeTag) this.listOfAges.get(i)).ageLimit);
                // setSelected is applied on every bind because a recycled holder keeps the
                // previous row's selected state.
                itemAgeBinding.rootView.setSelected(((AgeTag) this.listOfAges.get(i)).isSelected);
                return;
            }
            default:
                // The two holder kinds are told apart by class, not by view type, so a holder of
                // neither kind is left unbound.
                if (viewHolder instanceof SubscriptionsAdapter$SubscriptionVH) {
                    ItemSubscriptionBinding binding = ((SubscriptionsAdapter$SubscriptionVH) viewHolder).binding;
                    SubscriptionUI ui = (SubscriptionUI) this.listOfAges.get(i);
                    if (ui != null) {
                        // The focus listener is replaced on each bind so that it captures this
                        // position's SubscriptionUI rather than one from an earlier bind of the
                        // recycled holder.
                        binding.rootView.setOnFocusChangeListener(new SubscriptionsAdapter$$ExternalSyntheticLambda0(binding,
                                ui, this, 0));
                        binding.tvSubscriptionName.setText(ui.name);
                        binding.tvPriceAmount.setText(viewHolder.itemView.getContext()
                                .getString(R.string.price_amount, String.valueOf(ui.price)));
                        binding.tvSubscriptionDescription.setText(ui.excerpt);
                        // An active subscription gets the clear dark button and reads
                        // subscription_active with repeatPayment on, renew_subscription with it
                        // off; an inactive one gets the gradient button and reads one_ruble_month
                        // or subscribe.
                        if (ui.active) {
                            View btnSubscribe = binding.btnSubscribe;
                            Context context = viewHolder.itemView.getContext();
                            btnSubscribe.setBackground(ContextCompat.getDrawable(context,
                                    R.drawable.bg_btn_clear_dark));
                            binding.tvBtn.setText(viewHolder.itemView.getResources()
                                    .getString(ui.repeatPayment ? R.string.subscription_active
                                    : R.string.renew_subscription));
                        } else {
                            View btnSubscribe = binding.btnSubscribe;
                            Context context = viewHolder.itemView.getContext();
                            btnSubscribe.setBackground(ContextCompat.getDrawable(context,
                                    R.drawable.bg_btn_gradient));
                            // areEqual with Boolean.TRUE treats a null existsPriceFirstBuy like
                            // false, so there is no unboxing that could throw.
                            binding.tvBtn.setText(viewHolder.itemView.getResources()
                                    .getString(Intrinsics.areEqual(ui.existsPriceFirstBuy, Boolean.TRUE)
                                    ? R.string.one_ruble_month : R.string.subscribe));
                        }
                        ((RequestBuilder) ((RequestBuilder) Glide.with(viewHolder.itemView.getContext()).load(ui.image)
                                .addListener(new SubscriptionsAdapter$onBindViewHolder$1$1$2(binding))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder((Drawable) null)).into(binding.ivHeader);
                        // After any bind exactly one of the button and the logo is visible, chosen
                        // by hasButton.
                        if (ui.hasButton) {
                            View btnSubscribe = binding.btnSubscribe;
                            Intrinsics.checkNotNullExpressionValue(btnSubscribe, "btnSubscribe");
                            btnSubscribe.setVisibility(View.VISIBLE);
                            View ivSputnikLogo = binding.ivSputnikLogo;
                            Intrinsics.checkNotNullExpressionValue(ivSputnikLogo, "ivSputnikLogo");
                            ivSputnikLogo.setVisibility(View.GONE);
                        } else {
                            View ivSputnikLogo = binding.ivSputnikLogo;
                            Intrinsics.checkNotNullExpressionValue(ivSputnikLogo, "ivSputnikLogo");
                            ivSputnikLogo.setVisibility(View.VISIBLE);
                            // The logo takes focus in place of the hidden button, and this runs on
                            // every bind of such a card, so binding one can move focus onto it.
                            binding.ivSputnikLogo.requestFocus();
                            View btnSubscribe = binding.btnSubscribe;
                            Intrinsics.checkNotNullExpressionValue(btnSubscribe, "btnSubscribe");
                            btnSubscribe.setVisibility(View.GONE);
                        }
                    }
                } else if (viewHolder instanceof SubscriptionsAdapter$QRSubscriptionVH) {
                    // The QR card has no entry of its own, so it describes the first non-null
                    // entry wherever the QR card sits; for [A, null] the title is built from A.
                    Object found;
                    Iterator it = this.listOfAges.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                        if (found != null) {
                            break;
                        }
                    }
                    SubscriptionUI ui = (SubscriptionUI) found;
                    TextView tvSubscriptionTitle = ((SubscriptionsAdapter$QRSubscriptionVH) viewHolder).binding.tvSubscriptionTitle;
                    Resources resources = viewHolder.itemView.getResources();
                    // Active with repeatPayment gives for_cancel, active without it gives
                    // for_renewal, and inactive or no subscription at all gives for_subscribe.
                    String action = viewHolder.itemView.getResources()
                            .getString(ui != null && ui.active
                            ? ui.repeatPayment ? R.string.for_cancel : R.string.for_renewal : R.string.for_subscribe);
                    String name;
                    if (ui == null || (name = ui.name) == null) {
                        name = "";
                    }
                    tvSubscriptionTitle.setText(resources.getString(R.string.subscription_qr_description, action, name));
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Age mode ignores the requested type and always builds an AgeVH; subscriptions mode
        // builds by type and throws IllegalArgumentException for anything but 1 or 2.
        switch (this.viewKind) {
            case 0: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                ItemAgeBinding binding = ItemAgeBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
                return new AgeLimitAdapter$AgeVH(this, binding);
            }
            default: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                RecyclerView.ViewHolder holder;
                if (i != 1) {
                    if (i != 2) {
                        String message = "ViewType " + i + " doest not exist for Subscription adapter";
                        throw new IllegalArgumentException(message);
                    }
                    ItemSubscriptionQrBinding binding = ItemSubscriptionQrBinding.inflate(
                            LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
                    Intrinsics.checkNotNullExpressionValue(binding,
                            "inflate(\n               \u2026  false\n                )");
                    holder = new SubscriptionsAdapter$QRSubscriptionVH(this, binding);
                } else {
                    ItemSubscriptionBinding binding = ItemSubscriptionBinding.inflate(
                            LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
                    Intrinsics.checkNotNullExpressionValue(binding,
                            "inflate(\n               \u2026  false\n                )");
                    holder = new SubscriptionsAdapter$SubscriptionVH(this, binding);
                }
                return holder;
            }
        }
    }

    /**
     * Flags the first tag whose id equals i and redraws only that row; an unknown id does nothing.
     * Flags already set stay set, so getSelectedAgeLimit keeps returning the earliest flagged tag:
     * with 3 flagged, setSelectedAgeLimit(1) makes it return 1. Entries are cast to AgeTag, so
     * this belongs to age mode only.
     */
    public final void setSelectedAgeLimit(int i) {
        Object found;
        Iterator it = this.listOfAges.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (((AgeTag) found).id == i) {
                break;
            }
        }
        AgeTag tag = (AgeTag) found;
        if (tag != null) {
            tag.isSelected = true;
            notifyItemChanged(this.listOfAges.indexOf(tag));
        }
    }

    public final void setSubscriptionsList(List subscriptions, boolean fullRebind) {
        Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
        List listOfAges = this.listOfAges;
        // the larger and the smaller of the new and the old list sizes
        int removedCount = subscriptions.size() > listOfAges.size() ? subscriptions.size() : listOfAges.size();
        int smallerSize = subscriptions.size() < listOfAges.size() ? subscriptions.size() : listOfAges.size();
        // Both sizes are taken above, before clear empties the shared list; read afterwards, the
        // old size would be 0.
        listOfAges.clear();
        int removedStart = (smallerSize > 0 ? smallerSize : 1) - 1;
        notifyItemRangeRemoved(removedStart, removedCount);
        listOfAges.addAll(subscriptions);
        // fullRebind true sends a null payload for a plain change, while false sends
        // Unit.INSTANCE, which RecyclerView's default item animator treats as leave to rebind the
        // same holder in place; both cover positions 0 up to the new size.
        if (fullRebind) {
            notifyItemRangeChanged(0, subscriptions.size(), null);
        } else {
            notifyItemRangeChanged(0, subscriptions.size(), Unit.INSTANCE);
        }
    }
}
