/*
 * Shared singleton for a user-name edit that is still underway, so reuse INSTANCE instead of
 * creating new objects.
 */
package tv.sputnik24.ui.viewmodel.state;


public final class EditingUserNameState$InProgress extends EditingUserNameState {

    public static final EditingUserNameState$InProgress INSTANCE = new EditingUserNameState$InProgress();

}
