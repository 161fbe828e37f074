/*
 * A HomeEvent with no fields, exposed as one static INSTANCE.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class HomeEvent$SetChannelsShimmer implements HomeEvent {
    public static final HomeEvent$SetChannelsShimmer INSTANCE = new HomeEvent$SetChannelsShimmer();
}
