package tv.sputnik24.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView$ViewHolder;

import tv.sputnik24.databinding.ItemInterestTagSettingsBinding;
import tv.sputnik24.ui.dialog.SmartErrorDialog$$ExternalSyntheticLambda1;
import tv.sputnik24.ui.view.PlayerButton2$$ExternalSyntheticLambda0;

/**
 * Focus and key listeners are set once per holder here. The click listener is set on every bind
 * because it needs the current position.
 */
public final class InterestsTagSettingsAdapter$InterestTagVH extends RecyclerView$ViewHolder {
    public final ItemInterestTagSettingsBinding binding;

    public InterestsTagSettingsAdapter$InterestTagVH(final InterestsTagSettingsAdapter interestsTagSettingsAdapter, ItemInterestTagSettingsBinding binding) {
        super(binding.rootView);
        View rootView = binding.rootView;
        this.binding = binding;
        rootView.setOnFocusChangeListener(new PlayerButton2$$ExternalSyntheticLambda0(6, binding, this));
        rootView.setOnKeyListener(new SmartErrorDialog$$ExternalSyntheticLambda1(interestsTagSettingsAdapter, 3));
    }
}
