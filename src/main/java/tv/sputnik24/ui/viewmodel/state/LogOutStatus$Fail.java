/*
 * Singleton marker for a log-out attempt that did not succeed.
 */
package tv.sputnik24.ui.viewmodel.state;

public final class LogOutStatus$Fail extends LogOutStatus {

    public static final LogOutStatus$Fail INSTANCE = new LogOutStatus$Fail();

}
