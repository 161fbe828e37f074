/*
 * Singleton state reported while a profile switch is still being carried out.
 */
package tv.sputnik24.ui.viewmodel.state;


public final class SwitchingProfileState$SwitchingInProgress extends SwitchingProfileState {

    public static final SwitchingProfileState$SwitchingInProgress INSTANCE = new SwitchingProfileState$SwitchingInProgress();

}
