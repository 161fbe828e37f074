package tv.sputnik24.core.domain.entity.model

/** Whether a session token is stored. */
enum class AuthState {
    LoggedIn, LoggedOut
}
