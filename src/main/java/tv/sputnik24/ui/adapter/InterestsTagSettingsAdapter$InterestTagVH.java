package tv.sputnik24.ui.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.databinding.ItemInterestTagSettingsBinding;

/**
 * Focus and key listeners are set once per holder here. The click listener is set on every bind
 * because it needs the current position.
 */
public final class InterestsTagSettingsAdapter$InterestTagVH extends RecyclerView.ViewHolder {
    public final ItemInterestTagSettingsBinding binding;

    public InterestsTagSettingsAdapter$InterestTagVH(final InterestsTagSettingsAdapter interestsTagSettingsAdapter, ItemInterestTagSettingsBinding binding) {
        super(binding.rootView);
        View rootView = binding.rootView;
        this.binding = binding;
        // The shared R8 focus lambda (id 6) done in place: the logo is tinted as onBindViewHolder tints it.
        rootView.setOnFocusChangeListener((v, hasFocus) -> binding.ivInterestLogo.setColorFilter(ContextCompat.getColor(v.getContext(), hasFocus ? R.color.black : R.color.white)));
        // The key lambda (SmartErrorDialog id 3) is in no file of the tree: the d-pad moves focus by the layout.
    }
}
