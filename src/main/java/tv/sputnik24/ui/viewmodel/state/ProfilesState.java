package tv.sputnik24.ui.viewmodel.state;

/** Base of the states of the account's profiles: FetchingInProgress, Successfully. */
public abstract class ProfilesState {
}
