/*
 * Shows interest tags on the settings screen. Title, image, focus-based tint and selected state
 * are bound the same way InterestsAdapter binds them. Its click listener uses id 1, so each toggle
 * also sends the current selected ids to the fragment's view model.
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

import tv.sputnik24.databinding.ItemInterestTagSettingsBinding;
import tv.sputnik24.ui.fragment.InterestsSettingsFragment;
import tv.sputnik24.ui.model.Interest;

public final class InterestsTagSettingsAdapter extends RecyclerView.Adapter {
    /**
     * The concrete fragment is held because the click listener calls its getInterestsViewModel.
     */
    public final InterestsSettingsFragment listener;
    /**
     * Shared with the click listener, which both toggles entries and scans the list for selected
     * ids.
     */
    public final ArrayList listOfTags;

    public InterestsTagSettingsAdapter(InterestsSettingsFragment listener) {
        this.listener = listener;
        this.listOfTags = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.listOfTags.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InterestsTagSettingsAdapter$InterestTagVH vh = (InterestsTagSettingsAdapter$InterestTagVH) holder;
        ItemInterestTagSettingsBinding binding = vh.binding;
        binding.tvInterestName.setText(((Interest) this.listOfTags.get(position)).title);
        View itemView = vh.itemView;
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(itemView.getContext()).load(((Interest) this.listOfTags.get(position)).image).placeholder((Drawable) null);
        requestBuilder.into(binding.ivInterestLogo);
        // Black on focus and white otherwise, matching the holder's focus listener.
        binding.ivInterestLogo.setColorFilter(ContextCompat.getColor(itemView.getContext(), itemView.isFocused() ? R.color.black : R.color.white));
        // Recycled rows must take selection from the model, or a previous item's selected look
        // would carry over.
        binding.rootView.setSelected(((Interest) this.listOfTags.get(position)).isSelected);
        // Any id other than 0 takes the saving branch; 1 is used here.
        binding.rootView.setOnClickListener(new InterestsAdapter$$ExternalSyntheticLambda0(binding, this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemInterestTagSettingsBinding binding = ItemInterestTagSettingsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new InterestsTagSettingsAdapter$InterestTagVH(this, binding);
    }
}
