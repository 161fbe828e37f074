/*
 * Handles a long press on a profile card. Unless a profile switch is already running, it reads the
 * pressed profile from the adapter's current list. It then either reports that this profile is
 * already active, switches at once, or asks for a password first. In every one of those cases it
 * also records that the switch hint was learned, and fades out and detaches the fragment's learn
 * bubble.
 */
package tv.sputnik24.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.varni.vastushastraintelugu.R;

import kotlin.Unit;

import tv.sputnik24.ui.dialog.EnterPasswordDialog;
import tv.sputnik24.ui.fragment.SwitchProfileFragment;
import tv.sputnik24.ui.fragment.SwitchProfileFragment$showPasswordDialog$1;
import tv.sputnik24.ui.model.UserProfile;
import tv.sputnik24.ui.view.LearnBubble;
import tv.sputnik24.ui.viewmodel.MainViewModel;
import tv.sputnik24.ui.viewmodel.state.DrawerProfileState$Known;
import tv.sputnik24.ui.viewmodel.state.SwitchingProfileState$SwitchingInProgress;

public final class ProfileAdapter$ProfileVH$$ExternalSyntheticLambda0 implements View.OnLongClickListener {
    public final ProfileAdapter adapter;
    public final ProfileAdapter$ProfileVH viewHolder;

    public ProfileAdapter$ProfileVH$$ExternalSyntheticLambda0(ProfileAdapter adapter, ProfileAdapter$ProfileVH viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    // Long press switches to the pressed profile, asking for a password where needed
    @Override
    public final boolean onLongClick(View view) {
        // The position is read at press time, so the profile matches the list the differ currently
        // shows.
        UserProfile profile = (UserProfile) adapter.differ.getCurrentList().get(viewHolder.getAbsoluteAdapterPosition());
        SwitchProfileFragment fragment = (SwitchProfileFragment) adapter.switchProfileListener;
        MainViewModel mainViewModel = fragment.getMainActivity().getMainViewModel();
        // While a switch is in progress the press is still consumed but does nothing, so a second
        // switch cannot start on top of the first.
        if (!(mainViewModel.getSwitchingProfileState().getValue() instanceof SwitchingProfileState$SwitchingInProgress)) {
            Object state = fragment.getMainActivity().getMainViewModel().getDrawerProfileState().getValue();
            // The current profile is known only when the drawer state is Known; otherwise it stays
            // null and the press reaches the final direct switch.
            DrawerProfileState$Known known;
            if (state instanceof DrawerProfileState$Known) {
                known = (DrawerProfileState$Known) state;
            } else {
                known = null;
            }
            UserProfile currentProfile;
            if (known != null) {
                currentProfile = known.profile;
            } else {
                currentProfile = null;
            }
            // Pressing the active profile (its id and child flag) only shows the current_profile toast.
            if (currentProfile != null && profile.getProfileId() == currentProfile.getProfileId()
                    && profile.getProfileIsChild() == currentProfile.getProfileIsChild()) {
                String message = fragment.requireContext().getString(R.string.current_profile);
                fragment.showToast(message);
            } else if (currentProfile != null && !currentProfile.getProfileIsChild()) {
                mainViewModel.switchToProfile(profile, profile.getProfileIsChild(), null);
            } else if (currentProfile != null && currentProfile.getProfileHasPass()) {
                boolean profileIsChild = profile.getProfileIsChild();
                // From a child profile that has a password, the switch is left to the dialog's
                // callback, which gets the target profile and its child flag.
                new EnterPasswordDialog(fragment.requireContext(),
                        new SwitchProfileFragment$showPasswordDialog$1(fragment, profile, profileIsChild))
                        .show();
            } else {
                // A child profile without a password, or an unknown current profile, switches
                // directly.
                mainViewModel.switchToProfile(profile, profile.getProfileIsChild(), null);
            }
            // The flag is written once; later presses read true and skip the write.
            if (!fragment.getSPref().getBoolean("PROFILE_SWITCH_LEARNING_SHOWN", false)) {
                fragment.getSPref().edit().putBoolean("PROFILE_SWITCH_LEARNING_SHOWN", true).apply();
            }
            // The bubble is hidden even when the press only showed the toast.
            LearnBubble learnBubble = fragment.learnBubble;
            if (learnBubble != null) {
                // once faded out, the hint leaves the screen
                learnBubble.hideBubble(() -> {
                    ((ViewGroup) learnBubble.getParent()).removeView(learnBubble);
                    fragment.learnBubble = null;
                    return Unit.INSTANCE;
                });
            }
        }
        // Returning true marks the long press as consumed, so the view does not also perform a
        // click.
        return true;
    }
}
