package tv.sputnik24.ui.viewmodel.state;

/** Base of the drawer's states: Expanded, Collapsed, AnimationInProgress. */
public abstract class DrawerState {
}
