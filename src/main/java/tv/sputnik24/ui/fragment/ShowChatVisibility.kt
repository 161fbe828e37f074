/*
 * Shows the chat by calling changeChatVisibility with true, forcing it visible.
 */
package tv.sputnik24.ui.fragment

fun PlayerWithChatFragment.showChatVisibility() = changeChatVisibility(true)
