/*
 * Interest lists are read and replaced through the remote datasource, with the locally stored
 * access token looked up before each request and passed along.
 */
package tv.sputnik24.core.data.interests

import tv.sputnik24.core.data.token.TokenLocalDatasource

class InterestsRepository(
    private val interestsRemoteDatasource: InterestsRemoteDatasource,
    private val tokenLocalDataSource: TokenLocalDatasource
) {
    suspend fun getInterests() =
        interestsRemoteDatasource.getInterests(tokenLocalDataSource.fetchDBToken().accessToken)

    /**
     * The token is read again on every call, and any exception from fetchDBToken reaches the
     * caller.
     */
    suspend fun updateInterests(interests: List<Int>) =
        interestsRemoteDatasource.updateInterests(interests, tokenLocalDataSource.fetchDBToken().accessToken)
}
