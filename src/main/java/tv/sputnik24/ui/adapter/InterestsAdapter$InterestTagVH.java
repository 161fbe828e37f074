package tv.sputnik24.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView$ViewHolder;

import tv.sputnik24.databinding.ItemInterestBinding;
import tv.sputnik24.ui.dialog.SmartErrorDialog$$ExternalSyntheticLambda1;
import tv.sputnik24.ui.view.PlayerButton2$$ExternalSyntheticLambda0;

/**
 * Focus and key listeners are set once per holder here. The click listener is set on every bind
 * instead, because it needs the row's position.
 */
public final class InterestsAdapter$InterestTagVH extends RecyclerView$ViewHolder {
    public final ItemInterestBinding binding;

    public InterestsAdapter$InterestTagVH(final InterestsAdapter interestsAdapter, ItemInterestBinding binding) {
        super(binding.rootView);
        View rootView = binding.rootView;
        this.binding = binding;
        rootView.setOnFocusChangeListener(new PlayerButton2$$ExternalSyntheticLambda0(5, binding, this));
        rootView.setOnKeyListener(new SmartErrorDialog$$ExternalSyntheticLambda1(interestsAdapter, 2));
    }
}
