package tv.sputnik24.ui.viewmodel.state;

/** Base of the states of an e-mail edit: Fail, InProgress. */
public abstract class EditingEmailState {
}
