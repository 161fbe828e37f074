package tv.sputnik24.android.ui.screen.main.profile.profile_name

import profilename.ProfileNameAction

/**
 * Only SaveName is expected; any other command makes the cast throw ClassCastException.
 */
suspend fun ProfileNameViewModel.handleProfileNameEvent(event: ProfileNameAction) {
    editName((event as ProfileNameAction.SaveName).name)
}
