package tv.sputnik24.ui.adapter;

import androidx.recyclerview.widget.RecyclerView$ViewHolder;

import tv.sputnik24.databinding.ItemProfile3Binding;
import tv.sputnik24.ui.view.DropDownListView$$ExternalSyntheticLambda0;
import tv.sputnik24.ui.view.PlayerButton2$$ExternalSyntheticLambda0;

/**
 * Holder for a regular profile card. Its listeners are set once at creation, and the long-press
 * handler resolves the profile by position when fired, so rebinding needs no new listeners.
 */
public final class ProfileAdapter$ProfileVH extends RecyclerView$ViewHolder {
    public final ItemProfile3Binding binding;

    public ProfileAdapter$ProfileVH(ProfileAdapter profileAdapter, ItemProfile3Binding itemProfile3Binding) {
        super(itemProfile3Binding.rootView);
        this.binding = itemProfile3Binding;
        int i = 5;
        itemProfile3Binding.profileContainer.setOnClickListener(new DropDownListView$$ExternalSyntheticLambda0(i, profileAdapter, this));
        itemProfile3Binding.profileContainer.setOnLongClickListener(new ProfileAdapter$ProfileVH$$ExternalSyntheticLambda0(profileAdapter, this));
        itemProfile3Binding.profileContainer.setOnFocusChangeListener(new PlayerButton2$$ExternalSyntheticLambda0(8, this, profileAdapter));
        // Variant 0 of the shared key listener. The create card uses variant 1.
        itemProfile3Binding.profileContainer.setOnKeyListener(new ProfileAdapter$ProfileVH$$ExternalSyntheticLambda1(profileAdapter, 0));
    }
}
