/*
 * Declares local token storage: fetching and deleting complete through a Continuation, while
 * saveToken returns at once with no result.
 */
package tv.sputnik24.core.data.token;

import kotlin.coroutines.Continuation;

import tv.sputnik24.core.domain.TokenModel;

public interface TokenLocalDatasource {
    Object fetchDBToken(Continuation<? super TokenModel> continuation);

    void saveToken(TokenModel model);

    Object deleteToken(Continuation<? super Boolean> continuation);
}
