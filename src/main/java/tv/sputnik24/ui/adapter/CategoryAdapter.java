package tv.sputnik24.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.core.SolverVariable$Type$EnumUnboxingSharedUtility;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView$Adapter;
import androidx.recyclerview.widget.RecyclerView$ViewHolder;
import androidx.startup.StartupException;
import androidx.work.JobListenableFuture$1;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.varni.vastushastraintelugu.R;

import java.util.ArrayList;

import okio.Okio;

import tv.sputnik24.databinding.ItemCategory2Binding;
import tv.sputnik24.databinding.ItemIconButtonBinding;
import tv.sputnik24.databinding.ItemTag2Binding;
import tv.sputnik24.ui.adapter.util.ScrollLocker;
import tv.sputnik24.ui.dialog.ButtonsDialog$binding$2;
import tv.sputnik24.ui.dialog.DialogButton;
import tv.sputnik24.ui.fragment.ChannelFragment$initViews$1$1;
import tv.sputnik24.ui.fragment.HomeFragment$initViews$1$1;
import tv.sputnik24.ui.model.Category2;
import tv.sputnik24.ui.model.Tag;
import tv.sputnik24.ui.viewmodel.Home2ViewModel;

/**
 * One adapter with three modes fixed by the constructor. categories holds Category2, DialogButton
 * or Tag items to match. homeViewModel holds a different object in each mode, a ScrollLocker in
 * tag mode.
 */
public final class CategoryAdapter extends RecyclerView$Adapter {
    public final ArrayList categories;
    public final Object categoryCallback;
    public final Object homeViewModel;
    // 0: categories, 1: dialog icon buttons, 2: channel tags
    public final int viewKind;

    public CategoryAdapter(HomeFragment$initViews$1$1 categoryCallback, Home2ViewModel homeViewModel) {
        Okio.checkNotNullParameter(homeViewModel, "homeViewModel");
        this.viewKind = 0;
        this.categoryCallback = categoryCallback;
        this.homeViewModel = homeViewModel;
        this.categories = new ArrayList<>();
    }

    public CategoryAdapter(ChannelFragment$initViews$1$1 categoryCallback) {
        this.viewKind = 2;
        this.categoryCallback = categoryCallback;
        this.categories = new ArrayList<>();
        // In tag mode homeViewModel carries this locker, starting unlocked with a scrolled count
        // of 0.
        ScrollLocker locker = new ScrollLocker(0);
        locker.countOfScrolledItems = 0;
        locker.isLocked = false;
        this.homeViewModel = locker;
    }

    public CategoryAdapter(ButtonsDialog$binding$2 homeViewModel, JobListenableFuture$1 categoryCallback) {
        this.viewKind = 1;
        this.categoryCallback = categoryCallback;
        this.homeViewModel = homeViewModel;
        this.categories = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        // Every mode reports the size of categories.
        switch (this.viewKind) {
            case 0:
                return this.categories.size();
            default:
                return this.categories.size();
            case 1:
                return this.categories.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView$ViewHolder viewHolder, int position) {
        Object logoModel;
        switch (this.viewKind) {
            case 0:
                ItemCategory2Binding binding = ((CategoryAdapter$CategoryVH) viewHolder).binding;
                binding.tvCategoryName.setText(((Category2) this.categories.get(position)).name);
                Context context = viewHolder.itemView.getContext();
                // The text colour and the icon tint both turn pink_menu_top for the selected
                // category and stay white otherwise.
                int iconColor = R.color.white;
                binding.tvCategoryName.setTextColor(ContextCompat.getColor(context, ((Category2) this.categories.get(position)).isSelected ? R.color.pink_menu_top : R.color.white));
                ImageView imageView = binding.ivCategoryIcon;
                Context iconContext = viewHolder.itemView.getContext();
                if (((Category2) this.categories.get(position)).isSelected) {
                    iconColor = R.color.pink_menu_top;
                }
                imageView.setColorFilter(ContextCompat.getColor(iconContext, iconColor));
                RequestBuilder requestBuilder = Glide.with(viewHolder.itemView.getContext()).as(Drawable.class);
                Object logo = ((Category2) this.categories.get(position)).logo;
                // A category without a logo loads the built-in all-channels drawable through the
                // same Glide request.
                if (logo == null) {
                    logoModel = AppCompatResources.getDrawable(viewHolder.itemView.getContext(), R.drawable.ic_all_channels);
                } else {
                    logoModel = logo;
                }
                ((RequestBuilder) requestBuilder.loadGeneric(logoModel).placeholder()).into(binding.ivCategoryIcon);
                return;
            case 1:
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
                return;
            default:
                ((ChannelTagAdapter$ChannelTagVH) viewHolder).binding.tvTag.setText(((Tag) this.categories.get(position)).name);
                return;
        }
    }

    @Override
    public final RecyclerView$ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        // The view type argument is ignored, so each mode has exactly one holder type. The case
        // order does not matter: viewKind 1 still reaches its own label, not default.
        switch (this.viewKind) {
            case 0:
                Okio.checkNotNullParameter(recyclerView, "parent");
                ItemCategory2Binding categoryBinding = ItemCategory2Binding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
                Okio.checkNotNullExpressionValue(categoryBinding, "inflate(\n               …rent, false\n            )");
                return new CategoryAdapter$CategoryVH(this, categoryBinding);
            default:
                Okio.checkNotNullParameter(recyclerView, "parent");
                ItemTag2Binding tagBinding = ItemTag2Binding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
                Okio.checkNotNullExpressionValue(tagBinding, "inflate(\n               …      false\n            )");
                return new ChannelTagAdapter$ChannelTagVH(this, tagBinding);
            case 1:
                Okio.checkNotNullParameter(recyclerView, "parent");
                ItemIconButtonBinding buttonBinding = ItemIconButtonBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
                Okio.checkNotNullExpressionValue(buttonBinding, "inflate(\n               …      false\n            )");
                return new ButtonsListAdapter$ButtonIconVH(this, buttonBinding);
        }
    }
}
