package tv.sputnik24.core.domain.entity.model

/**
 * The signed-in session: the token value as sent in Authorization, its expiry in ms and the user.
 */
data class AccessToken(
    val value: String,
    val expires: Long,
    val userId: Long,
) {
    val token: String get() = value
}
