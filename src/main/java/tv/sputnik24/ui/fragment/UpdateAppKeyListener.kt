/*
 * Handles keys on the update screen's buttons and takes over the Back key. A Back press is
 * consumed on key down, and on key up it opens the exit confirmation screen. Every other key and
 * action returns false, so the view handles it as usual. Code 0 and any other value run the same
 * branches.
 */
package tv.sputnik24.ui.fragment

import android.view.KeyEvent
import android.view.View

class UpdateAppKeyListener(
    val fragment: UpdateAppFragment,
    val classId: Int
) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean =
        when (classId) {
            0 -> when {
                // Consuming Back on ACTION_DOWN keeps the default back handling from starting, so
                // only the key-up step acts.
                event.action == KeyEvent.ACTION_DOWN -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }
                event.action == KeyEvent.ACTION_UP -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            fragment.mainActivity.showExitConfirmScreen()
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }
                else -> {
                    // Any other action falls through here unconsumed.
                    false
                }
            }
            else -> when {
                event.action == KeyEvent.ACTION_DOWN -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }
                event.action == KeyEvent.ACTION_UP -> {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            fragment.mainActivity.showExitConfirmScreen()
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }
                else -> {
                    false
                }
            }
        }

}
