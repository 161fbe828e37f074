package tv.sputnik24.ui.fragment.interfaces

/**
 * Declares no members, so implementing it adds nothing to override.
 */
interface IChatKeyboardListener {
}
