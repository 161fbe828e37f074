/*
 * Fetches the server time from the API and wraps it alone in a ServerInfoModel.
 */
package tv.sputnik24.remote.datasource

import tv.sputnik24.core.domain.ServerInfoModel
import tv.sputnik24.remote.ApiEndpoints

class ServiceRemoteDatasourceImpl(private val api: ApiEndpoints) {
    suspend fun fetchServerInfo(): ServerInfoModel {
        return ServerInfoModel(
            api.getServerInfo().extractData().data.server_time,
        )
    }
}
