/*
 * Handles Back and D-pad keys for several views of the player-with-chat screen, where `type` (0,
 * 1, 2, 3 or any other value) picks the rule set. Returning true consumes the key, so the view's
 * default handling, including default focus movement, does not run. Branches 0, 1, 2 and the
 * default consume Back's down event and act on the up event, so each press acts once. Branch 3
 * leaves Back's down event unconsumed. Most actions are focus requests through the player view
 * model's needFocusOn, or closing the chat and minimizing the player.
 */
package tv.sputnik24.ui.fragment

import android.view.KeyEvent
import android.view.View
import tv.sputnik24.databinding.ViewControlPlayer2Binding
import tv.sputnik24.ui.viewmodel.Player2ViewModel.FocusRequestEvent

internal class PlayerWithChatFragmentKeyListener(
    private val fragment: PlayerWithChatFragment,
    private val type: Int,
) : View.OnKeyListener {
    override fun onKey(
        v: View?,
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        // The when expression's value is the handler's result. The early returns inside the
        // branches also exit with true.
        return when (type) {
            0 -> {
                // Back's down event is consumed with no action so that only the up event triggers
                // behavior.
                if (event.action == KeyEvent.ACTION_DOWN &&
                    keyCode == KeyEvent.KEYCODE_BACK
                ) {
                    true
                } else if (event.action == KeyEvent.ACTION_UP &&
                    keyCode == KeyEvent.KEYCODE_BACK
                ) {
                    // With a channel source, Back clears the chat keyboard flag, hides the chat,
                    // then minimizes the player. Without a source, the main activity's
                    // channel-error return runs instead.
                    if (fragment.playerViewModel
                            ?.currentChannel
                            ?.source != null
                    ) {
                        fragment.playerViewModel?.apply {
                            changeChatKeyboardVisibility(false)
                        }
                        fragment.changeChatVisibility(false, false)
                        fragment.playerViewModel?.apply {
                            minimizePlayer()
                        }
                        return true
                    }
                    fragment.mainActivity.returnBackFromChannelError()
                    true
                } else {
                    // In branch 0, Up always drops focus from the player on the down event. The up
                    // event of any D-pad key returns false.
                    if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            fragment.dropFocusFromPlayer()
                            true
                        } else {
                            false
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            // With a channel source, Down drops focus from the player. Without
                            // one, it requests focus on ChannelLayout(1).
                            if (fragment.playerViewModel?.currentChannel?.source != null) {
                                fragment.dropFocusFromPlayer()
                                return true
                            }
                            fragment.playerViewModel?.needFocusOn(
                                FocusRequestEvent.ChannelLayout(1),
                            )
                            true
                        } else {
                            false
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            // The chat only takes focus from a fullscreen player with an expanded chat frame
                            if (fragment.playerViewModel?.isPlayerFullscreen == true &&
                                fragment.playerViewModel?.chatFrameIsExpanded == true
                            ) {
                                fragment.showControlViewAndStartHideCountdown()
                                fragment.playerViewModel?.needFocusOn(FocusRequestEvent.ChatLayout)
                                return true
                            }
                            // In every other case Right just drops focus from the player, even
                            // when the player is fullscreen with a collapsed chat frame.
                            fragment.dropFocusFromPlayer()
                            true
                        } else {
                            false
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            // With a channel source, Left drops focus from the player. Without
                            // one, it requests focus on the drawer.
                            if (fragment.playerViewModel
                                    ?.currentChannel
                                    ?.source != null
                            ) {
                                fragment.dropFocusFromPlayer()
                                return true
                            }
                            fragment.playerViewModel?.needFocusOn(FocusRequestEvent.Drawer)
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
            }

            // In branch 1, Back only hides the keyboard; the chat and the player stay as they are.
            1 -> {
                if (event.action == KeyEvent.ACTION_DOWN &&
                    keyCode == KeyEvent.KEYCODE_BACK
                ) {
                    true
                } else if (event.action == KeyEvent.ACTION_UP &&
                    keyCode == KeyEvent.KEYCODE_BACK
                ) {
                    fragment.hideKeyboard()
                    true
                } else {
                    // Down and Right are consumed on the down event with no action, so focus
                    // cannot leave in those directions. Their up events return false.
                    if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                        event.action == KeyEvent.ACTION_DOWN
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        event.action == KeyEvent.ACTION_DOWN
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        // Left is the only key here that moves focus; it sends focus back to the
                        // player layout.
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            fragment.playerViewModel?.needFocusOn(FocusRequestEvent.PlayerLayout)
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
            }

            // Branch 2 has the same D-pad rules as branch 1. Back instead closes the chat with the
            // same arguments as the ad listener's onBackPressed and returns focus to the player
            // layout.
            2 -> {
                if (event.action == KeyEvent.ACTION_DOWN &&
                    keyCode == KeyEvent.KEYCODE_BACK
                ) {
                    true
                } else if (event.action == KeyEvent.ACTION_UP &&
                    keyCode == KeyEvent.KEYCODE_BACK
                ) {
                    fragment.changeChatVisibility(false, true)
                    fragment.playerViewModel?.needFocusOn(FocusRequestEvent.PlayerLayout)
                    true
                } else {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                        event.action == KeyEvent.ACTION_DOWN
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        event.action == KeyEvent.ACTION_DOWN
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            fragment.playerViewModel?.needFocusOn(FocusRequestEvent.PlayerLayout)
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
            }

            // Branch 3 has no branch for Back's down event. That event falls through to the final
            // else and returns false, so only the up event is consumed here.
            3 -> {
                if (event.action == KeyEvent.ACTION_UP &&
                    keyCode == KeyEvent.KEYCODE_BACK
                ) {
                    // This repeats the with-source Back sequence of branch 0: clear the keyboard
                    // flag, hide the chat, minimize the player.
                    fragment.playerViewModel?.apply {
                        changeChatKeyboardVisibility(false)
                    }
                    fragment.changeChatVisibility(false, false)
                    fragment.playerViewModel?.apply {
                        minimizePlayer()
                    }
                    true
                } else {
                    // Up, Down and Left are swallowed on the down event, so only Right can move
                    // focus out of this view.
                    if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                        event.action == KeyEvent.ACTION_DOWN
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                        event.action == KeyEvent.ACTION_DOWN
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            // Outside child profile mode, Right focuses the chat-mode button in
                            // the control view. In child profile mode the key is still consumed,
                            // so focus stays put.
                            if (fragment.mainActivity.isChildProfileMode().not()) {
                                val controlBinding =
                                    fragment.playerControlViewBinding.binding as ViewControlPlayer2Binding?
                                controlBinding?.btnChatMode?.requestFocus()
                            }
                            true
                        } else {
                            false
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        event.action == KeyEvent.ACTION_DOWN
                    } else {
                        false
                    }
                }
            }
            else -> {
                // The default branch covers any type other than 0 to 3.
                if (event.action == KeyEvent.ACTION_DOWN &&
                    keyCode == KeyEvent.KEYCODE_BACK
                ) {
                    true
                } else if (event.action == KeyEvent.ACTION_UP &&
                    keyCode == KeyEvent.KEYCODE_BACK
                ) {
                    // Back hides the chat and minimizes the player. Unlike branches 0 and 3, it
                    // does not call changeChatKeyboardVisibility first.
                    fragment.changeChatVisibility(false, false)
                    fragment.playerViewModel?.minimizePlayer()
                    true
                } else {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                        event.action == KeyEvent.ACTION_DOWN
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                        event.action == KeyEvent.ACTION_DOWN
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        // Left moves focus to the control view's play/pause button, if the binding
                        // and button exist.
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            val controlBinding =
                                fragment.playerControlViewBinding.binding as ViewControlPlayer2Binding?
                            controlBinding?.btnPlayPause?.requestFocus()
                            true
                        } else {
                            false
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        if (event.action == KeyEvent.ACTION_DOWN) {
                            // Right moves focus to the chat only when the chat frame is expanded.
                            // When the frame is collapsed, the key is still consumed and focus
                            // stays where it is.
                            if (fragment.playerViewModel?.chatFrameIsExpanded == true) {
                                fragment.playerViewModel?.needFocusOn(FocusRequestEvent.ChatLayout)
                            }
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
            }
        }
    }
}
