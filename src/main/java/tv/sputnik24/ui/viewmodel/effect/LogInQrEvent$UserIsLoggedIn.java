/*
 * A LogInQrEvent with no fields, exposed as one static INSTANCE.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class LogInQrEvent$UserIsLoggedIn implements LogInQrEvent {
    public static final LogInQrEvent$UserIsLoggedIn INSTANCE = new LogInQrEvent$UserIsLoggedIn();
}
