/*
 * Declares the account-profile calls: list profiles, create, edit and delete child profiles, and
 * log into one profile. Every call takes the current token and completes through a Kotlin
 * Continuation.
 */
package tv.sputnik24.core.data.profile;

import java.util.List;

import kotlin.coroutines.Continuation;

import tv.sputnik24.core.domain.ProfileModel;
import tv.sputnik24.core.domain.ProfileToken;

public interface ProfileRemoteDatasource {
    Object getProfiles(String token, Continuation<? super List<ProfileModel>> continuation);

    Object createChildProfile(String token, String name, int avatarId, int ageLimit, Continuation<? super Boolean> continuation);

    Object editChildProfile(String token, int childId, String name, int avatarId, int ageLimit, Continuation<? super Boolean> continuation);

    /**
     * Deletion reports a Boolean paired with a String, rather than the bare Boolean the other
     * writes return.
     */
    Object deleteChildProfile(String token, int childId, Continuation<? super kotlin.Pair<Boolean, String>> continuation);

    Object logInProfile(String token, int profileId, boolean isChild, String password, Continuation<? super ProfileToken> continuation);
}
