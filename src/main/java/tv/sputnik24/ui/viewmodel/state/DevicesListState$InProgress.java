/*
 * Stateless marker of a device list load in progress; compare against INSTANCE.
 */
package tv.sputnik24.ui.viewmodel.state;

public final class DevicesListState$InProgress extends DevicesListState {

    public static final DevicesListState$InProgress INSTANCE = new DevicesListState$InProgress();
}
