/*
 * A DevicesEvent with no fields, exposed as one static INSTANCE.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class DevicesEvent$ShowProgressBar implements DevicesEvent {
    public static final DevicesEvent$ShowProgressBar INSTANCE = new DevicesEvent$ShowProgressBar();
}
