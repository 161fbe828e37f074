/*
 * Wires a regular profile card. Clicks go to a shared listener built with case 5 and long presses
 * to the profile switch handler. Focus enlarges the card and moves the learn bubble onto it, and
 * the Down key moves focus to the exit button.
 */
package tv.sputnik24.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import tv.sputnik24.databinding.ItemProfile3Binding;
import tv.sputnik24.ui.fragment.SwitchProfileFragment;
import tv.sputnik24.ui.view.DropDownListView$$ExternalSyntheticLambda0;

public final class ProfileAdapter$ProfileVH extends RecyclerView.ViewHolder {
    public final ItemProfile3Binding binding;

    public ProfileAdapter$ProfileVH(ProfileAdapter profileAdapter, ItemProfile3Binding itemProfile3Binding) {
        super(itemProfile3Binding.rootView);
        this.binding = itemProfile3Binding;
        // The fragment is resolved once, so the focus lambda can reach its learnBubble on every
        // focus change.
        SwitchProfileFragment fragment = (SwitchProfileFragment) profileAdapter.switchProfileListener;
        int i = 5;
        itemProfile3Binding.profileContainer.setOnClickListener(new DropDownListView$$ExternalSyntheticLambda0(i, profileAdapter, this));
        itemProfile3Binding.profileContainer.setOnLongClickListener(new ProfileAdapter$ProfileVH$$ExternalSyntheticLambda0(profileAdapter, this));
        // The shared R8 focus lambda id 8 in place: the focused card grows, and the hint points at it.
        itemProfile3Binding.profileContainer.setOnFocusChangeListener((v, hasFocus) -> {
            itemProfile3Binding.cvProfile.setScaleX(hasFocus ? 1.2f : 1.0f);
            itemProfile3Binding.cvProfile.setScaleY(hasFocus ? 1.2f : 1.0f);
            // The bubble follows focus: it is attached to the newly focused card and made fully
            // opaque, and losing focus leaves it untouched.
            if (hasFocus && fragment.learnBubble != null) {
                fragment.learnBubble.attachToView(v);
                fragment.learnBubble.setAlpha(1f);
            }
        });
        // Variant 0 acts the same as the create card's variant 1.
        itemProfile3Binding.profileContainer.setOnKeyListener(new ProfileAdapter$ProfileVH$$ExternalSyntheticLambda1(profileAdapter, 0));
    }
}
