/*
 * Handles D-pad keys on the save button, mirroring the back button's listener so that focus only
 * moves between the two. It acts only on ACTION_DOWN and returns false for other keys, so default
 * handling continues.
 */
package tv.sputnik24.ui.fragment

import android.view.KeyEvent
import android.view.View

import tv.sputnik24.databinding.FragmentUserpicCollectionBinding

class UserpicCollectionKeyListener(
    private val binding: FragmentUserpicCollectionBinding
) : View.OnKeyListener {
    // Right moves focus to the back button, left is swallowed
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean = with(binding) {
        when {
            event.action == KeyEvent.ACTION_DOWN -> {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        sbBack.requestFocus()
                        true
                    }

                    KeyEvent.KEYCODE_DPAD_LEFT -> true

                    else -> false
                }
            }

            else -> false
        }
    }
}
