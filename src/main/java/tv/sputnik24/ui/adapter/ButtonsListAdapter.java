package tv.sputnik24.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.core.SolverVariable$Type$EnumUnboxingSharedUtility;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView$Adapter;
import androidx.recyclerview.widget.RecyclerView$ViewHolder;
import androidx.startup.StartupException;
import androidx.work.JobListenableFuture$1;

import com.varni.vastushastraintelugu.R;

import java.util.ArrayList;

import okio.Okio;

import tv.sputnik24.databinding.ItemIconButtonBinding;
import tv.sputnik24.ui.dialog.ButtonsDialog$binding$2;
import tv.sputnik24.ui.dialog.DialogButton;

/** The icon buttons of ButtonsDialog: CategoryAdapter's button mode (viewKind 1), split from it. */
public final class ButtonsListAdapter extends RecyclerView$Adapter {
    public final ArrayList categories;
    public final Object categoryCallback;
    public final Object homeViewModel;

    public ButtonsListAdapter(ButtonsDialog$binding$2 homeViewModel, JobListenableFuture$1 categoryCallback) {
        this.categoryCallback = categoryCallback;
        this.homeViewModel = homeViewModel;
        this.categories = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView$ViewHolder viewHolder, int position) {
        ItemIconButtonBinding buttonBinding = ((ButtonsListAdapter$ButtonIconVH) viewHolder).binding;
        buttonBinding.tvTitle.setText(((DialogButton) this.categories.get(position)).btnTitle);
        Context buttonContext = viewHolder.itemView.getContext();
        int iconRes;
        // Only ordinals 0 to 3 of actyonType have an icon. Any other ordinal throws
        // StartupException.
        switch (SolverVariable$Type$EnumUnboxingSharedUtility.ordinal(((DialogButton) this.categories.get(position)).actyonType)) {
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
                throw new StartupException();
        }
        Drawable icon = AppCompatResources.getDrawable(buttonContext, iconRes);
        buttonBinding.ivIcon.setImageDrawable(icon);
    }

    @Override
    public final RecyclerView$ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        Okio.checkNotNullParameter(recyclerView, "parent");
        ItemIconButtonBinding buttonBinding = ItemIconButtonBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
        Okio.checkNotNullExpressionValue(buttonBinding, "inflate(\n               …      false\n            )");
        return new ButtonsListAdapter$ButtonIconVH(this, buttonBinding);
    }
}
