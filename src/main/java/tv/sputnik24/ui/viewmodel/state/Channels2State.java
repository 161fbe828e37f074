/*
 * Empty base for the channel list loading, success and failure states.
 */
package tv.sputnik24.ui.viewmodel.state;

public abstract class Channels2State {
}
