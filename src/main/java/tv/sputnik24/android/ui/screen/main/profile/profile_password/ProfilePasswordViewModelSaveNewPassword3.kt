package tv.sputnik24.android.ui.screen.main.profile.profile_password

import passwordform.ProfilePasswordState

/** State set while the new password is being saved. */
internal val loadingState: (ProfilePasswordState) -> ProfilePasswordState = {
    ProfilePasswordState.Loading
}
