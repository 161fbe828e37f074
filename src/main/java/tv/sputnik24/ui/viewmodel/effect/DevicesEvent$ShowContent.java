package tv.sputnik24.ui.viewmodel.effect;

import java.util.List;

import okio.Okio;

public final class DevicesEvent$ShowContent implements DevicesEvent {
    public final List devicesList;

    /**
     * The list is checked, then kept by reference rather than copied into a new list.
     */
    public DevicesEvent$ShowContent(List devicesList) {
        Okio.checkNotNullParameter(devicesList, "devicesList");
        this.devicesList = devicesList;
    }
}
