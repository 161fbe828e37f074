/*
 * Empty base for the known and unknown drawer profile states.
 */
package tv.sputnik24.ui.viewmodel.state;

public abstract class DrawerProfileState {
}
