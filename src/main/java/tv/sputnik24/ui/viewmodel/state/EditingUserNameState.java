package tv.sputnik24.ui.viewmodel.state;

/** Base of the states of a user name edit: Fail, InProgress, SuccessfullyChanged. */
public abstract class EditingUserNameState {
}
