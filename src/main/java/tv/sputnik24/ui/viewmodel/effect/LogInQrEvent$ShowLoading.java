/*
 * A LogInQrEvent with no fields, exposed as one static INSTANCE.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class LogInQrEvent$ShowLoading implements LogInQrEvent {
    public static final LogInQrEvent$ShowLoading INSTANCE = new LogInQrEvent$ShowLoading();
}
