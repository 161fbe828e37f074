/*
 * Common base of the three log-out states, with no members.
 */
package tv.sputnik24.ui.viewmodel.state;

public abstract class LogOutStatus {
}
