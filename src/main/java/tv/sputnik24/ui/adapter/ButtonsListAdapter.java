/*
 * Shows DialogButton items as icon buttons. Each row is an ItemIconButtonBinding holder whose
 * title comes from btnTitle and whose icon is chosen from actyonType. The items live in the public
 * categories list, which starts empty and is filled from outside. getItemCount reads that list's
 * size, so changes appear only after the usual adapter notifications.
 */
package tv.sputnik24.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.varni.vastushastraintelugu.R;

import java.util.ArrayList;


import tv.sputnik24.databinding.ItemIconButtonBinding;
import tv.sputnik24.ui.dialog.DialogButton;

/** The icon buttons of ButtonsDialog: CategoryAdapter's button mode (viewKind 1), split from it. */
public final class ButtonsListAdapter extends RecyclerView.Adapter {
    /**
     * A raw list that binding casts to DialogButton, so an element of any other type fails with
     * ClassCastException.
     */
    public final ArrayList categories;
    public final Object categoryCallback;
    public final Object homeViewModel;

    public ButtonsListAdapter(Function0 homeViewModel, Function1 categoryCallback) {
        this.categoryCallback = categoryCallback;
        this.homeViewModel = homeViewModel;
        this.categories = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders only ever come from onCreateViewHolder, so this cast holds.
        ItemIconButtonBinding buttonBinding = ((ButtonsListAdapter$ButtonIconVH) viewHolder).binding;
        buttonBinding.tvTitle.setText(((DialogButton) this.categories.get(position)).btnTitle);
        Context buttonContext = viewHolder.itemView.getContext();
        int iconRes;
        // Only ordinals 0 to 3 of actyonType have an icon. Any other ordinal throws
        // NoWhenBranchMatchedException.
        switch (((DialogButton) this.categories.get(position)).actyonType - 1) {
            // For example, actyonType 2 gives 2 − 1 = 1, the QR icon, and actyonType 1 gives the
            // outward-arrow icon.
            case 0:
                iconRes = R.drawable.ic_arrow_outward;
                break;
            case 1:
                iconRes = R.drawable.ic_qr;
                break;
            case 2:
                iconRes = R.drawable.ic_info;
                break;
            case 3:
                iconRes = R.drawable.ic_copy;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Resolved with the row's own context, so the drawable follows that context's theme.
        Drawable icon = AppCompatResources.getDrawable(buttonContext, iconRes);
        buttonBinding.ivIcon.setImageDrawable(icon);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        ItemIconButtonBinding buttonBinding = ItemIconButtonBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(buttonBinding, "inflate(\n               …      false\n            )");
        return new ButtonsListAdapter$ButtonIconVH(this, buttonBinding);
    }
}
