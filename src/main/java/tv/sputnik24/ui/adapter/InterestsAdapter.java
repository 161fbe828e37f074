/*
 * Shows interest tags as rows with a title and a remote image, marks each row selected from its
 * Interest, and attaches the id-0 click listener, which only toggles selection and saves nothing.
 */
package tv.sputnik24.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.varni.vastushastraintelugu.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.databinding.ItemInterestBinding;
import tv.sputnik24.ui.fragment.InterestsAdapterCallback;
import tv.sputnik24.ui.model.Interest;

public final class InterestsAdapter extends RecyclerView.Adapter {
    public final InterestsAdapterCallback listener;
    /**
     * List of Interest items, indexed by adapter position in bind and by the click listener.
     */
    public final ArrayList listOfTags;

    public InterestsAdapter(InterestsAdapterCallback listener) {
        this.listener = listener;
        this.listOfTags = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.listOfTags.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InterestsAdapter$InterestTagVH vh = (InterestsAdapter$InterestTagVH) holder;
        ItemInterestBinding binding = vh.binding;
        binding.tvName.setText(((Interest) this.listOfTags.get(position)).title);
        View itemView = vh.itemView;
        // Glide loads the image into the icon with no placeholder, so a recycled row shows no
        // stale image while loading.
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(itemView.getContext()).load(((Interest) this.listOfTags.get(position)).image).placeholder((Drawable) null);
        requestBuilder.into(binding.ivIcon);
        // The tint is set from focus at bind time; the holder's focus listener updates it after
        // that.
        binding.ivIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), itemView.isFocused() ? R.color.black : R.color.white));
        binding.rootView.setSelected(((Interest) this.listOfTags.get(position)).isSelected);
        // A new listener is attached on every bind, replacing the one left from the item this view
        // held before.
        binding.rootView.setOnClickListener(new InterestsAdapter$$ExternalSyntheticLambda0(binding, this, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemInterestBinding binding = ItemInterestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new InterestsAdapter$InterestTagVH(this, binding);
    }
}
