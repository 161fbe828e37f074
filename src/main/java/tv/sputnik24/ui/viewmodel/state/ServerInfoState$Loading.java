package tv.sputnik24.ui.viewmodel.state;

/** The server info is being fetched. */
public final class ServerInfoState$Loading extends ServerInfoState {
    public static final ServerInfoState$Loading INSTANCE = new ServerInfoState$Loading();
}
