package tv.sputnik24.ui.viewmodel.state;

/** Base of the states of a userpic edit: Fail, InProgress, SuccessfullyChanged. */
public abstract class EditingUserpicState {
}
