/*
 * Implements TvLauncherRemoteDataSource by fetching the relevant channels for an access token and
 * mapping each response item into a Channel2Model.
 */
package tv.sputnik24.remote.datasource

import tv.sputnik24.core.data.tvlauncher.TvLauncherRemoteDataSource
import tv.sputnik24.core.domain.Channel2Model
import tv.sputnik24.remote.ApiEndpoints

class TvLauncherRemoteDatasourceImpl(
    val api: ApiEndpoints
): TvLauncherRemoteDataSource {
    override suspend fun getChannels(access: String): List<Channel2Model> {
        return api
            .getRelevantChannels(access)
            .extractData()
            .data
            .map {
                Channel2Model(
                    it.id, it.title, it.image, it.excerpt, 50, it.slug
                )
            }
    }
}
