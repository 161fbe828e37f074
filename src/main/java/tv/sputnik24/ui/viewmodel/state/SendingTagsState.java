package tv.sputnik24.ui.viewmodel.state;

/** Base of the states of saving the interest tags: Fail, InProgress. */
public abstract class SendingTagsState {
}
