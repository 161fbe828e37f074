package tv.sputnik24.ui.viewmodel.state;

/** Fetching the server info failed. Carries nothing; built anew each time. */
public final class ServerInfoState$Fail extends ServerInfoState {
}
