/*
 * Failure marker for switching profiles, which exposes two prebuilt instances, INSTANCE and
 * INSTANCE$1.
 */
package tv.sputnik24.ui.viewmodel.state;


public final class SwitchingProfileState$Fail extends SwitchingProfileState {

    public static final SwitchingProfileState$Fail INSTANCE = new SwitchingProfileState$Fail();
    public static final SwitchingProfileState$Fail INSTANCE$1 = new SwitchingProfileState$Fail();

}
