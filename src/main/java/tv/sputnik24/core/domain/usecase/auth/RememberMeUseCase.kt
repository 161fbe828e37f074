package tv.sputnik24.core.domain.usecase.auth

import android.content.SharedPreferences

/** Keeps the log-in screen's "remember me" choice next to the session token. */
class RememberMeUseCase(private val preferences: SharedPreferences) {
    fun setRememberMe(rememberMe: Boolean) {
        preferences.edit().putBoolean("rememberMeKey", rememberMe).apply()
    }
}
