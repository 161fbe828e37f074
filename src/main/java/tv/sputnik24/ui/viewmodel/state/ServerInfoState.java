package tv.sputnik24.ui.viewmodel.state;

/** Base of the states of the server info: LoadedSuccessfully. */
public abstract class ServerInfoState {
}
