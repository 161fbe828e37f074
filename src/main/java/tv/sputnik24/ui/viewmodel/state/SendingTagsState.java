package tv.sputnik24.ui.viewmodel.state;

/** Base of the states of saving the interest tags: Fail, InProgress, Success. */
public abstract class SendingTagsState {
}
