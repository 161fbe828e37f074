/*
 * A DevicesEvent carrying a raw List of devices; a null list throws in the constructor before the
 * field is set.
 */
package tv.sputnik24.ui.viewmodel.effect;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DevicesEvent$ShowContent implements DevicesEvent {
    public final List devicesList;

    public DevicesEvent$ShowContent(List devicesList) {
        Intrinsics.checkNotNullParameter(devicesList, "devicesList");
        this.devicesList = devicesList;
    }
}
