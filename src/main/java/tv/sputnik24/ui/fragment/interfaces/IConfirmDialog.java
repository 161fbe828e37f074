/*
 * Single callback, invoked once the user confirms the dialog's action.
 */
package tv.sputnik24.ui.fragment.interfaces;

public interface IConfirmDialog {
    void confirmedAction();
}
