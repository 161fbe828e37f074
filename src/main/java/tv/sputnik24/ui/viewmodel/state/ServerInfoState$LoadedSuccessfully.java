/*
 * Wraps the ServerInfoModel from a successful load, and Intrinsics.checkNotNullParameter rejects
 * null; with no equals override, instances compare by identity.
 */
package tv.sputnik24.ui.viewmodel.state;


import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.domain.ServerInfoModel;

public final class ServerInfoState$LoadedSuccessfully extends ServerInfoState {

    public final ServerInfoModel serverInfo;

    public ServerInfoState$LoadedSuccessfully(ServerInfoModel serverInfo) {

        Intrinsics.checkNotNullParameter(serverInfo, "serverInfo");
        this.serverInfo = serverInfo;

    }

}
