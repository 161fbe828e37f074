package contract

/** What the auth screens send their view model. */
sealed class AuthEvent {
    /** Log in (LoginFragment's name for it). */
    data class CategoryItemListener(val email: String, val password: String, val rememberMe: Boolean) : AuthEvent()
    data class Registration(val email: String, val password: String, val acceptTerms: Boolean) : AuthEvent()
    data class Recover(val email: String) : AuthEvent()
}
