package sg

import authsource.AuthRemoteSource

/** Account calls; the session token itself is kept by the token repository. */
class AuthRepository(private val remote: AuthRemoteSource) {
    suspend fun login(email: String, password: String) = remote.login(email, password)
    suspend fun register(email: String, password: String) = remote.registration(email, password)
    suspend fun recover(email: String) = remote.recover(email)
}
