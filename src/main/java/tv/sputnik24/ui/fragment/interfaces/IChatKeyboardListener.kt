package tv.sputnik24.ui.fragment.interfaces

/**
 * Callbacks of the chat keyboard: focus, a typed symbol (or "BACKSPACE"), hiding it, and moving up to the player.
 */
interface IChatKeyboardListener {
    fun keyboardHasFocus(hasFocus: Boolean)
    fun onKeySelected(key: String)
    fun hideKeyboard()
    fun requestPlayerFocus()
}
