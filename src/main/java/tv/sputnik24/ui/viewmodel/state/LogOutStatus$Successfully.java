/*
 * Singleton marker for a log-out that has finished successfully.
 */
package tv.sputnik24.ui.viewmodel.state;

public final class LogOutStatus$Successfully extends LogOutStatus {

    public static final LogOutStatus$Successfully INSTANCE = new LogOutStatus$Successfully();

}
