/*
 * A DevicesEvent with no fields and no static instance, unlike ShowProgressBar.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class DevicesEvent$ShowError implements DevicesEvent {
}
