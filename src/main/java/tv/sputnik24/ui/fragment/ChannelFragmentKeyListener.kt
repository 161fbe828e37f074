/*
 * Handles D-pad and back keys for the channel screen's buttons according to kind. On key down,
 * every kind consumes back and up and moves focus to the channel tags list on down. Kind 0 also
 * handles left, and kinds 1 and 2 handle right. On key up, back (code 4) calls navigateBackForced,
 * so navigation happens on release rather than on press.
 */
package tv.sputnik24.ui.fragment

import android.view.KeyEvent
import android.view.View
import tv.sputnik24.databinding.FragmentChannel3Binding

/** Key handling for the channel screen's buttons, selected by [kind]. */
internal class ChannelFragmentKeyListener(
  private val fragment: ChannelFragment,
  private val binding: FragmentChannel3Binding,
  private val kind: Int
) : View.OnKeyListener {

   /**
    * Builds the listener with kind 2, which takes the else branch.
    */
   constructor(binding: FragmentChannel3Binding, fragment: ChannelFragment) : this(fragment, binding, 2)

   override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        when (this.kind) {
            0 -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        // Back is consumed on press so that its release, handled below, can force
                        // navigation.
                        KeyEvent.KEYCODE_BACK -> {
                            return true;
                        }
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            return true;
                        }
                        KeyEvent.KEYCODE_DPAD_DOWN -> {
                            this.binding.rvChannelTags.requestFocus()
                            return true
                        }
                        KeyEvent.KEYCODE_DPAD_LEFT -> {
                            // Left moves focus out of the fragment through loseFocus.
                            this.fragment.loseFocus()
                            return true
                        }
                        else -> return false
                    }
                }
                // Action 1 is ACTION_UP and key code 4 is KEYCODE_BACK. Every other event that is
                // not a key down is passed on.
                if (event.action != 1 || keyCode != 4) {
                    return false
                }
                this.fragment.mainActivity.navigateBackForced()
                return true;
            }
            1 -> {
                if (event.action == 0) {
                    when (keyCode) {
                        // 0x14 is KEYCODE_DPAD_DOWN, 4 is KEYCODE_BACK and 0x13 is
                        // KEYCODE_DPAD_UP.
                        0x14 -> {
                            this.binding.rvChannelTags.requestFocus();
                            return true
                        }
                        4 -> {
                            return true;
                        }
                        0x13 -> {
                            return true;
                        }
                        // 0x16 is KEYCODE_DPAD_RIGHT and is consumed only in child profile mode.
                        // Otherwise control falls out of the when, and because the action is down,
                        // the check below returns false.
                        0x16 -> {
                            if (this.fragment.mainActivity.isChildProfileMode()) {
                                return true;
                            }
                        }
                        else -> return false
                    }
                }
                if (event.action != 1 || keyCode != 4) {
                    return false
                }
                this.fragment.mainActivity.navigateBackForced();
                return true;
            }
            else -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            return true;
                        }
                        0x14 -> {
                            this.binding.rvChannelTags.requestFocus();
                            return true
                        }
                        0x13 -> {
                            return true;
                        }
                        // Unlike kind 1, right is always consumed here.
                        0x16 -> {
                            return true;
                        }
                        else -> return false
                    }
                }
                if (event.action != 1 || keyCode != 4) {
                    return false
                }
                this.fragment.mainActivity.navigateBackForced()
                return true;
            }
        }
    }
}
