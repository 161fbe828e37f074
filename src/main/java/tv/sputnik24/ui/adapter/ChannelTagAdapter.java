/*
 * Shows a channel's tags as text chips in a RecyclerView. The owner fills the public categories
 * list and notifies the adapter. Each row inflates ItemTag2Binding without attaching it to the
 * parent, and binding writes the tag's name into tvTag.
 */
package tv.sputnik24.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.databinding.ItemTag2Binding;
import tv.sputnik24.ui.fragment.ChannelFragmentRef;
import tv.sputnik24.ui.model.Tag;

/** A channel's tag chips: CategoryAdapter's tag mode (viewKind 2), split from it. */
public final class ChannelTagAdapter extends RecyclerView.Adapter {
    /**
     * A raw list that is read as Tag at bind time, so an element of another type fails there with
     * a ClassCastException. It starts empty, so the count is 0 until the owner fills it.
     */
    public final ArrayList categories;
    public final Object categoryCallback;

    public ChannelTagAdapter(ChannelFragmentRef categoryCallback) {
        this.categoryCallback = categoryCallback;
        this.categories = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ChannelTagAdapter$ChannelTagVH) viewHolder).binding.tvTag.setText(((Tag) this.categories.get(position)).name);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        ItemTag2Binding tagBinding = ItemTag2Binding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(tagBinding, "inflate(\n               …      false\n            )");
        return new ChannelTagAdapter$ChannelTagVH(this, tagBinding);
    }
}
