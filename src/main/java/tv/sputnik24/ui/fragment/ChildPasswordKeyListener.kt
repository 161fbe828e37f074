/*
 * Handles D-pad and Back keys for the two password buttons, with classId choosing the rules: the
 * fragment attaches 0 to the set button and 1 to the delete button. On key down, a D-pad press
 * toward the other button moves focus there and consumes the event. On key up, Back asks the
 * shared settings view model to navigate back. Every other key or action returns false, leaving
 * default handling in place.
 */
package tv.sputnik24.ui.fragment

import android.view.KeyEvent
import android.view.View
import tv.sputnik24.databinding.FragmentChildPasswordManagementBinding

class ChildPasswordKeyListener(
    private val binding: FragmentChildPasswordManagementBinding,

    private val fragment: ChildPasswordManagementFragment,
    private val classId: Int
) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        when (classId) {
            0 -> {
                // A null event matches neither down nor up and ends up returning false.
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    return when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            binding.btnDeletePassword.requestFocus()
                            true
                        }

                        else -> {
                            false
                        }
                    }
                } else {
                    // Back acts on key up only; its down press returns false above, so navigation
                    // fires once per press.
                    return when (event?.action) {
                        KeyEvent.ACTION_UP -> {
                            when (keyCode) {
                                KeyEvent.KEYCODE_BACK -> {
                                    fragment.settings2ViewModel.navigateBack()
                                    true
                                }

                                else -> false
                            }
                        }

                        else -> false
                    }
                }
            }

            else -> {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    return when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            binding.btnSetChildPassword.requestFocus()
                            true
                        }

                        // Left behaves like up: both send focus to the set button.
                        KeyEvent.KEYCODE_DPAD_LEFT -> {
                            binding.btnSetChildPassword.requestFocus()
                            true
                        }

                        else -> false
                    }
                } else {
                    return when (event?.action) {
                        KeyEvent.ACTION_UP -> {
                            when (keyCode) {
                                KeyEvent.KEYCODE_BACK -> {
                                    fragment.settings2ViewModel.navigateBack()
                                    true
                                }

                                else -> false
                            }
                        }

                        else -> false
                    }
                }
            }
        }
    }
}
