package tv.sputnik24.core.data.profile

import tv.sputnik24.core.data.token.TokenLocalDatasource

/**
 * Every method reads the access token from local storage at call time instead of keeping a copy,
 * so a token replaced between calls is used by the next request.
 */
class ProfileRepository(
    private val profileRemoteDatasource: ProfileRemoteDatasource,
    private val tokenLocalDataSource: TokenLocalDatasource,
) {
    suspend fun createChildProfile(
        age: Int,
        avatarId: Int,
        name: String,
    ) = profileRemoteDatasource.createChildProfile(
        userToken = tokenLocalDataSource.fetchDBToken().accessToken,
        name = name,
        age = age,
        avatarId = avatarId,
    )

    suspend fun deleteChildProfile(
        profileId: Int,
    ) = profileRemoteDatasource.deleteChildProfile(
        userToken = tokenLocalDataSource.fetchDBToken().accessToken,
        profileId = profileId,
    )

    suspend fun editChildProfile(
        profileId: Int,
        name: String,
        age: Int,
        avatarId: Int,
    ) = profileRemoteDatasource.editChildProfile(
        userToken = tokenLocalDataSource.fetchDBToken().accessToken,
        profileId = profileId,
        name = name,
        age = age,
        avatarId = avatarId,
    )

    suspend fun getProfiles() =
        profileRemoteDatasource.getProfiles(userToken = tokenLocalDataSource.fetchDBToken().accessToken)

    /**
     * The pin and keepSession values are passed through unchanged, with no checks at this layer.
     */
    suspend fun logInProfile(
        profileId: Int,
        keepSession: Boolean,
        pin: String,
    ) = profileRemoteDatasource.logInProfile(
        userToken = tokenLocalDataSource.fetchDBToken().accessToken,
        profileId = profileId,
        keepSession = keepSession,
        pin = pin,
    )
}
