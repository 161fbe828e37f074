/*
 * Supplies, for each auth screen, the title, button, register and skip texts. It also gives the
 * View visibility constants for the password, url, login and register parts.
 */
package tv.sputnik24.android.ui.model

import android.view.View

/** How the shared auth layout looks on each auth screen. */
enum class AuthType(
    val titleText: String,
    val buttonText: String,
    val passwordVisibility: Int,
    val urlVisibility: Int,
    val loginVisibility: Int,
    val registerText: String,
    val registerVisibility: Int,
    val skipText: String,
) {
    Login("Вход", "Войти", View.VISIBLE, View.GONE, View.VISIBLE, "Регистрация", View.VISIBLE, "Пропустить"),
    Registration("Регистрация", "Зарегистрироваться", View.VISIBLE, View.VISIBLE, View.GONE, "Уже есть аккаунт? Войти", View.VISIBLE, "Пропустить"),
    /**
     * Recover hides all four parts and leaves registerText empty.
     */
    Recover("Восстановление пароля", "Восстановить", View.GONE, View.GONE, View.GONE, "", View.GONE, "Назад"),
}
