package tv.sputnik24.ui.adapter;

import androidx.navigation.NavHostController;
import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.MainNavigationDirections$ActionGlobalEditProfileFragment;
import tv.sputnik24.core.util.logger.Log;

import tv.sputnik24.databinding.ItemProfile3Binding;
import tv.sputnik24.ui.fragment.SwitchProfileFragment;
import tv.sputnik24.ui.model.UserProfile;
import tv.sputnik24.ui.viewmodel.state.DrawerProfileState$Known;
import tv.sputnik24.ui.viewmodel.state.ProfilesState$FetchingInProgress;

/**
 * Holder for a regular profile card. Its listeners are set once at creation, and the long-press
 * handler resolves the profile by position when fired, so rebinding needs no new listeners.
 */
public final class ProfileAdapter$ProfileVH extends RecyclerView.ViewHolder {
    public final ItemProfile3Binding binding;

    public ProfileAdapter$ProfileVH(ProfileAdapter profileAdapter, ItemProfile3Binding itemProfile3Binding) {
        super(itemProfile3Binding.rootView);
        this.binding = itemProfile3Binding;
        SwitchProfileFragment fragment = (SwitchProfileFragment) profileAdapter.switchProfileListener;
        // The shared R8 click lambda id 5 in place: a parent opens a child profile for editing.
        itemProfile3Binding.profileContainer.setOnClickListener(v -> {
            UserProfile profile = (UserProfile) profileAdapter.differ.getCurrentList().get(getAbsoluteAdapterPosition());
            // Clicks do nothing while profiles are being fetched, apart from the final statement.
            if (!(fragment.getMainActivity().getMainViewModel().getProfilesState().getValue() instanceof ProfilesState$FetchingInProgress)) {
                Object drawerState = fragment.getMainActivity().getMainViewModel().getDrawerProfileState().getValue();
                UserProfile currentProfile = drawerState instanceof DrawerProfileState$Known ? ((DrawerProfileState$Known) drawerState).profile : null;
                // A child profile may not edit profiles, and a non-child profile cannot be edited from here.
                if (currentProfile != null && currentProfile.getProfileIsChild()) {
                    fragment.showToast(fragment.requireContext().getString(R.string.you_are_not_a_parent));
                } else if (!profile.getProfileIsChild()) {
                    fragment.showToast(fragment.requireContext().getString(R.string.edit_main_profile));
                } else {
                    // The clicked position is stored in the settings view model before navigating.
                    fragment.getSettings2ViewModel().setLastFocusedProfilePosition(getAbsoluteAdapterPosition());
                    NavHostController navControllerSafety = fragment.getMainActivity().getNavControllerSafety();
                    if (navControllerSafety != null) {
                        navControllerSafety.navigate(new MainNavigationDirections$ActionGlobalEditProfileFragment(profile, false));
                    }
                }
            }
            Log.INSTANCE.d("clicked profile: " + profile);
        });
        itemProfile3Binding.profileContainer.setOnLongClickListener(new ProfileAdapter$ProfileVH$$ExternalSyntheticLambda0(profileAdapter, this));
        // The shared R8 focus lambda id 8 in place: the focused card grows, and the hint points at it.
        itemProfile3Binding.profileContainer.setOnFocusChangeListener((v, hasFocus) -> {
            itemProfile3Binding.cvProfile.setScaleX(hasFocus ? 1.2f : 1.0f);
            itemProfile3Binding.cvProfile.setScaleY(hasFocus ? 1.2f : 1.0f);
            if (hasFocus && fragment.learnBubble != null) {
                fragment.learnBubble.attachToView(v);
                fragment.learnBubble.setAlpha(1f);
            }
        });
        // Variant 0 of the shared key listener. The create card uses variant 1.
        itemProfile3Binding.profileContainer.setOnKeyListener(new ProfileAdapter$ProfileVH$$ExternalSyntheticLambda1(profileAdapter, 0));
    }
}
