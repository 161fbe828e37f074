/*
 * Declares one remote call that fetches an AdModel for a channel id, given a token plus slot, size
 * and targeting strings.
 */
package tv.sputnik24.core.data.player;

import kotlin.coroutines.Continuation;

import tv.sputnik24.core.domain.AdModel;

public interface PlayerRemoteDatasource {
    Object getAdByChannelId(String token, int channelId, String slot, String cns, String height, String width, String custTargs, String sz, String dc, String cust_params, String env, Continuation<? super AdModel> continuation);
}
