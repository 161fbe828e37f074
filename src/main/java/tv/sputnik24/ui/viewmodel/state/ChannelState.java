package tv.sputnik24.ui.viewmodel.state;

/** Base of the channel page states: Loading, LoadedSuccessfully, Fail. */
public abstract class ChannelState {
}
