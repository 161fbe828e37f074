package tv.sputnik24.ui.viewmodel.state;

/** Base of the states of a profile switch: Fail, SwitchingInProgress. */
public abstract class SwitchingProfileState {
}
