/*
 * Declares reading the user's interests and sending back a list of interest ids. Both calls carry
 * the token.
 */
package tv.sputnik24.core.data.interests;

import java.util.List;

import kotlin.coroutines.Continuation;

import tv.sputnik24.core.domain.InterestModel;

public interface InterestsRemoteDatasource {
    Object getInterests(String token, Continuation<? super List<InterestModel>> continuation);

    Object updateInterests(List<Integer> interests, String token, Continuation<? super Boolean> continuation);
}
