package tv.sputnik24.ui.adapter;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView$Adapter;
import androidx.recyclerview.widget.RecyclerView$ViewHolder;

import java.util.ArrayList;

import okio.Okio;

import tv.sputnik24.databinding.ItemTag2Binding;
import tv.sputnik24.ui.adapter.util.ScrollLocker;
import tv.sputnik24.ui.fragment.ChannelFragment$initViews$1$1;
import tv.sputnik24.ui.model.Tag;

/** A channel's tag chips: CategoryAdapter's tag mode (viewKind 2), split from it. */
public final class ChannelTagAdapter extends RecyclerView$Adapter {
    public final ArrayList categories;
    public final Object categoryCallback;
    public final Object homeViewModel;

    public ChannelTagAdapter(ChannelFragment$initViews$1$1 categoryCallback) {
        this.categoryCallback = categoryCallback;
        this.categories = new ArrayList<>();
        // In tag mode homeViewModel carries this locker, starting unlocked with a scrolled count
        // of 0.
        ScrollLocker locker = new ScrollLocker(0);
        locker.countOfScrolledItems = 0;
        locker.isLocked = false;
        this.homeViewModel = locker;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView$ViewHolder viewHolder, int position) {
        ((ChannelTagAdapter$ChannelTagVH) viewHolder).binding.tvTag.setText(((Tag) this.categories.get(position)).name);
    }

    @Override
    public final RecyclerView$ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        Okio.checkNotNullParameter(recyclerView, "parent");
        ItemTag2Binding tagBinding = ItemTag2Binding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
        Okio.checkNotNullExpressionValue(tagBinding, "inflate(\n               …      false\n            )");
        return new ChannelTagAdapter$ChannelTagVH(this, tagBinding);
    }
}
