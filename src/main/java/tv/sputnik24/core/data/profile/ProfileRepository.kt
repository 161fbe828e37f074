/*
 * Forwards each profile request to ProfileRemoteDatasource, reading the stored access token from
 * TokenLocalDatasource on every call. Each method therefore suspends for the local token lookup
 * before the remote call.
 */
package tv.sputnik24.core.data.profile

import tv.sputnik24.core.data.token.TokenLocalDatasource

class ProfileRepository(
    private val profileRemoteDatasource: ProfileRemoteDatasource,
    private val tokenLocalDataSource: TokenLocalDatasource,
) {
    /**
     * Parameters arrive as age, avatarId, name but go to the remote call as name, avatarId, age,
     * so keep this mapping when changing either signature.
     */
    suspend fun createChildProfile(
        age: Int,
        avatarId: Int,
        name: String,
    ) = profileRemoteDatasource.createChildProfile(
        tokenLocalDataSource.fetchDBToken().accessToken,
        name,
        avatarId,
        age,
    )

    suspend fun deleteChildProfile(
        profileId: Int,
    ) = profileRemoteDatasource.deleteChildProfile(
        tokenLocalDataSource.fetchDBToken().accessToken,
        profileId,
    )

    /**
     * Here too age and avatarId swap places before the remote call.
     */
    suspend fun editChildProfile(
        profileId: Int,
        name: String,
        age: Int,
        avatarId: Int,
    ) = profileRemoteDatasource.editChildProfile(
        tokenLocalDataSource.fetchDBToken().accessToken,
        profileId,
        name,
        avatarId,
        age,
    )

    suspend fun getProfiles() =
        profileRemoteDatasource.getProfiles(tokenLocalDataSource.fetchDBToken().accessToken)

    suspend fun logInProfile(
        profileId: Int,
        keepSession: Boolean,
        pin: String?,
    ) = profileRemoteDatasource.logInProfile(
        tokenLocalDataSource.fetchDBToken().accessToken,
        profileId,
        keepSession,
        pin,
    )
}
