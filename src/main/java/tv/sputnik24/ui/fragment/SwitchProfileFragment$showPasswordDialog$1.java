package tv.sputnik24.ui.fragment;

import tv.sputnik24.ui.model.UserProfile;

/** The password dialog's request: the profile to switch to, from the switch-profile screen. */
public final class SwitchProfileFragment$showPasswordDialog$1 {
    public final SwitchProfileFragment this$0;
    public final UserProfile $profile;
    public final boolean $isChildId;

    public SwitchProfileFragment$showPasswordDialog$1(SwitchProfileFragment fragment, UserProfile profile, boolean isChildId) {
        this.this$0 = fragment;
        this.$profile = profile;
        this.$isChildId = isChildId;
    }
}
