/*
 * Singleton marker for a log-out that is still in progress.
 */
package tv.sputnik24.ui.viewmodel.state;

public final class LogOutStatus$InProgress extends LogOutStatus {

    public static final LogOutStatus$InProgress INSTANCE = new LogOutStatus$InProgress();

}
