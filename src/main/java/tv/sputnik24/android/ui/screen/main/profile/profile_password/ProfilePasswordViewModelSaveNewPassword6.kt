package tv.sputnik24.android.ui.screen.main.profile.profile_password

import passwordform.ProfilePasswordState

/** State set when the request could not reach the server. */
internal val noConnectionState: (ProfilePasswordState) -> ProfilePasswordState = {
    ProfilePasswordState.NoConnection
}
