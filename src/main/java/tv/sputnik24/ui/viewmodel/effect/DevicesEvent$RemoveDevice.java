/*
 * A DevicesEvent carrying the int id of one device, with no range check.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class DevicesEvent$RemoveDevice implements DevicesEvent {
    public final int deviceId;

    public DevicesEvent$RemoveDevice(int deviceId) {
        this.deviceId = deviceId;
    }
}
