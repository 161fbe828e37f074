/*
 * Shared singleton for a userpic change that is still underway, so reuse INSTANCE.
 */
package tv.sputnik24.ui.viewmodel.state;


public final class EditingUserpicState$InProgress extends EditingUserpicState {

    public static final EditingUserpicState$InProgress INSTANCE = new EditingUserpicState$InProgress();

}
