package tv.sputnik24.android.ui.screen.main.profile.profile_name

import profilename.ProfileNameCommand

/**
 * Only Rename is expected; any other command makes the cast throw ClassCastException.
 */
suspend fun ProfileNameViewModel.handleProfileNameEvent(event: ProfileNameCommand) {
    editName((event as ProfileNameCommand.Rename).name)
}
