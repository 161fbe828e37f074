/*
 * Maps the profile endpoints of ApiEndpoints onto ProfileRemoteDatasource. It lists profiles;
 * creates, edits and deletes child profiles; and logs into one profile. Each method passes the
 * caller's token straight through and calls extractData on the reply. It then builds domain
 * objects or returns the HTTP success flag.
 */
package tv.sputnik24.remote.datasource

import tv.sputnik24.core.data.profile.ProfileRemoteDatasource
import tv.sputnik24.core.domain.ProfileModel
import tv.sputnik24.core.domain.ProfileToken
import tv.sputnik24.remote.ApiEndpoints

class ProfileRemoteDataSourceImpl(private val api: ApiEndpoints) : ProfileRemoteDatasource {

    override suspend fun getProfiles(token: String?): List<ProfileModel> {
        val response = api.getUserProfiles(token).extractData()

        // The password comes once, at the top level of the response, so the same value is copied
        // into every ProfileModel built from the list.
        return response.data.map { profile ->
            ProfileModel(
                profile.id,
                profile.name,
                profile.age_limit,
                profile.avatar,
                profile.avatar_id,
                profile.is_child,
                response.password,
            )
        }
    }

    override suspend fun createChildProfile(token: String?, name: String?, avatarId: Int, ageLimit: Int): Boolean {
        val params = hashMapOf<String, Any?>(
            "name" to name,
            "avatar_id" to avatarId,
            "age_limit" to ageLimit,
        )
        val response = api.createChildProfile(token, params)
        // The value from extractData is not used; the Boolean comes from Retrofit's isSuccessful,
        // which is true only for a 2xx status.
        response.extractData()
        return response.isSuccessful
    }

    override suspend fun editChildProfile(
        token: String?,
        childId: Int,
        name: String?,
        avatarId: Int,
        ageLimit: Int,
    ): Boolean {
        val params = hashMapOf<String, Any?>(
            "name" to name,
            "avatar_id" to avatarId,
            "age_limit" to ageLimit,
        )
        val response = api.editChildProfile(token, childId, params)
        // As in createChildProfile, only the status flag is returned.
        response.extractData()
        return response.isSuccessful
    }

    override suspend fun deleteChildProfile(
        token: String?,
        childId: Int,
    ): Pair<Boolean, String?> {
        val response = api.deleteChildProfile(token, childId)
        val body = response.extractData()
        // Pairs the status flag with the body's message, which may be null.
        return Pair(response.isSuccessful, body.message)
    }

    override suspend fun logInProfile(token: String?, profileId: Int, isChild: Boolean, password: String?): ProfileToken? {
        // The key depends on isChild: with profileId 5, true gives children_id=5 and false gives
        // parent_id=5.
        val param = if (isChild) "children_id" to profileId else "parent_id" to profileId
        val queryMap = hashMapOf<String, Any>(param)
        // A null password adds no entry, so the query holds only the id.
        password?.let { queryMap["password"] = password }

        val response = api.loginProfileById(token, queryMap).extractData()
        val data = response.data
        return ProfileToken(
            data.user_id,
            data.access_token,
            data.refresh_token,
            data.expires_in,
        )
    }
}
