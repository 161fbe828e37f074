/*
 * A HomeEvent with no fields, exposed as one static INSTANCE.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class HomeEvent$ShowChannelsLoading implements HomeEvent {
    public static final HomeEvent$ShowChannelsLoading INSTANCE = new HomeEvent$ShowChannelsLoading();
}
