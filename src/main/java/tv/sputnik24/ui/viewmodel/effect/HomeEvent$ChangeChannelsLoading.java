/*
 * A HomeEvent with no fields and no static instance, unlike ShowChannelsLoading.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class HomeEvent$ChangeChannelsLoading implements HomeEvent {
}
