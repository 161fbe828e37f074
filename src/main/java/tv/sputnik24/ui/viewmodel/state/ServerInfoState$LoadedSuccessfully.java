package tv.sputnik24.ui.viewmodel.state;

import kotlin.TuplesKt;

import okio.Okio;

import tv.sputnik24.core.domain.ServerInfoModel;

public final class ServerInfoState$LoadedSuccessfully extends TuplesKt {

    public final ServerInfoModel serverInfo;

    public ServerInfoState$LoadedSuccessfully(ServerInfoModel serverInfo) {

        // serverInfo is checked before it is stored, and the model reference is kept as given.
        Okio.checkNotNullParameter(serverInfo, "serverInfo");
        this.serverInfo = serverInfo;

    }

}
