package tv.sputnik24.android.ui.screen.main.profile.profile_password

import passwordform.ProfilePasswordState

/** State set when the repeated password does not match. */
internal val passwordsMismatchState: (ProfilePasswordState) -> ProfilePasswordState = {
    ProfilePasswordState.PasswordsMismatch
}
