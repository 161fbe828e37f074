/*
 * Stateless marker that an email edit is in progress, one shared instance.
 */
package tv.sputnik24.ui.viewmodel.state;


public final class EditingEmailState$InProgress extends EditingEmailState {

    public static final EditingEmailState$InProgress INSTANCE = new EditingEmailState$InProgress();
}
