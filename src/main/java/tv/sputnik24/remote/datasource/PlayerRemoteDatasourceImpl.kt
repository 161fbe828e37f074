package tv.sputnik24.remote.datasource

import tv.sputnik24.core.data.player.PlayerRemoteDatasource
import tv.sputnik24.core.domain.AdModel
import tv.sputnik24.remote.ApiEndpoints

/**
 * The advert (VAST link) for a channel. GET v2/advert takes the channel and the player size; the
 * ad-tag values the player also hands over (slot, cns, custTargs, sz, dc, cust_params, env) have no
 * parameter there.
 */
class PlayerRemoteDatasourceImpl(private val api: ApiEndpoints) : PlayerRemoteDatasource {
    override suspend fun getAdByChannelId(
        token: String, channelId: Int, slot: String?, cns: String?, height: String?, width: String?,
        custTargs: String?, sz: String?, dc: String?, cust_params: String?, env: String?
    ): AdModel = AdModel(
        api.getVastAd(token, PLATFORM_TV, channelId, null, null, null, null, width, width, height, height, null, null, null)
            .extractData().data.link
    )

    private companion object {
        const val PLATFORM_TV = 1
    }
}
