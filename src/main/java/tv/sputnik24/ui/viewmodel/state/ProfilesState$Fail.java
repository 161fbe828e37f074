package tv.sputnik24.ui.viewmodel.state;

/** Fetching the profiles failed. Carries nothing; built anew each time. */
public final class ProfilesState$Fail extends ProfilesState {
}
