/*
 * Shows categories in a RecyclerView, each with a name and an icon: onCreateViewHolder inflates
 * one ItemCategory2Binding per holder and onBindViewHolder paints it from the Category2 at that
 * position. A category's selected flag decides the text and icon tint, and a missing logo falls
 * back to a bundled drawable loaded through Glide. The callback and view model are only stored
 * here; nothing in this class calls them.
 */
package tv.sputnik24.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageView;

import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.varni.vastushastraintelugu.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.databinding.ItemCategory2Binding;
import tv.sputnik24.ui.fragment.interfaces.IChannelListener;
import tv.sputnik24.ui.model.Category2;
import tv.sputnik24.ui.viewmodel.Home2ViewModel;

/**
 * Home's category column (its button and tag modes are ButtonsListAdapter and ChannelTagAdapter).
 * categories holds Category2 items.
 */
public final class CategoryAdapter extends RecyclerView.Adapter {
    public final ArrayList categories;
    public final Object categoryCallback;
    public final Object homeViewModel;
    // 0: categories
    public final int viewKind;

    public CategoryAdapter(IChannelListener categoryCallback, Home2ViewModel homeViewModel) {
        // A null homeViewModel throws at construction; categoryCallback gets no such check.
        Intrinsics.checkNotNullParameter(homeViewModel, "homeViewModel");
        this.viewKind = 0;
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
        Object logoModel;
                ItemCategory2Binding binding = ((CategoryAdapter$CategoryVH) viewHolder).binding;
                binding.tvCategoryName.setText(((Category2) this.categories.get(position)).name);
                Context context = viewHolder.itemView.getContext();
                // Text and icon are both tinted pink_menu_top for the selected category and white
                // otherwise, set on every bind because a recycled holder keeps the previous tint.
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
                // A null logo is replaced by the ic_all_channels drawable and any other logo
                // object goes to Glide as its model; as(Drawable.class) lets both decode into a
                // Drawable for the icon.
                if (logo == null) {
                    logoModel = AppCompatResources.getDrawable(viewHolder.itemView.getContext(), R.drawable.ic_all_channels);
                } else {
                    logoModel = logo;
                }
                ((RequestBuilder) requestBuilder.load(logoModel).placeholder(null)).into(binding.ivCategoryIcon);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
                // Every position gets the same holder type, since getItemViewType is not
                // overridden here and so stays 0, and viewKind is always 0.
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                ItemCategory2Binding categoryBinding = ItemCategory2Binding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(categoryBinding, "inflate(\n               …rent, false\n            )");
                return new CategoryAdapter$CategoryVH(this, categoryBinding);
    }
}
