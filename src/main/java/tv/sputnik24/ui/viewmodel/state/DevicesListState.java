/*
 * Empty base for the device list progress, success and failure states.
 */
package tv.sputnik24.ui.viewmodel.state;

public abstract class DevicesListState {
}
