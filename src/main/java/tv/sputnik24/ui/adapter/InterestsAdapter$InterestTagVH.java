package tv.sputnik24.ui.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.databinding.ItemInterestBinding;

/**
 * Focus and key listeners are set once per holder here. The click listener is set on every bind
 * instead, because it needs the row's position.
 */
public final class InterestsAdapter$InterestTagVH extends RecyclerView.ViewHolder {
    public final ItemInterestBinding binding;

    public InterestsAdapter$InterestTagVH(final InterestsAdapter interestsAdapter, ItemInterestBinding binding) {
        super(binding.rootView);
        View rootView = binding.rootView;
        this.binding = binding;
        // The shared R8 focus lambda (id 5) done in place: the icon is tinted as onBindViewHolder tints it.
        rootView.setOnFocusChangeListener((v, hasFocus) -> binding.ivIcon.setColorFilter(ContextCompat.getColor(v.getContext(), hasFocus ? R.color.black : R.color.white)));
        // The key lambda (SmartErrorDialog id 2) is in no file of the tree: the d-pad moves focus by the layout.
    }
}
