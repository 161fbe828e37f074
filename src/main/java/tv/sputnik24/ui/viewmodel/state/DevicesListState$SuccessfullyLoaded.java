/*
 * Success state of DevicesListState holding the loaded device list; equality, hashing and text
 * follow that list.
 */
package tv.sputnik24.ui.viewmodel.state;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DevicesListState$SuccessfullyLoaded extends DevicesListState {
    public final List devicesList;

    public DevicesListState$SuccessfullyLoaded(List devicesList) {
        // Rejects null up front so hashCode can dereference devicesList; the list itself is
        // stored, not copied.
        Intrinsics.checkNotNullParameter(devicesList, "devicesList");
        this.devicesList = devicesList;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DevicesListState$SuccessfullyLoaded)) {
            return false;
        }
        DevicesListState$SuccessfullyLoaded state = (DevicesListState$SuccessfullyLoaded) other;
        // List equality is ordered and element-wise, so the same devices in a new order make an
        // unequal state.
        if (!Intrinsics.areEqual(this.devicesList, state.devicesList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.devicesList.hashCode();
    }

    public final String toString() {
        return "SuccessfullyLoaded(devicesList=" + this.devicesList + ")";
    }
}
