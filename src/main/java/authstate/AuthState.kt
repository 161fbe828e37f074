package authstate

/** What the auth screens show. */
sealed class AuthState {
    object Idle : AuthState()
    object Loading : AuthState()
    object Success : AuthState()
    object Finished : AuthState()
    object Failed : AuthState()
    data class EmailError(val message: String?) : AuthState()
    data class PasswordError(val message: String?) : AuthState()
}

/** A failure told by a toast rather than under a field. */
sealed class AuthError {
    object NoConnection : AuthError()
    object Unauthorized : AuthError()
}
