/*
 * Handles D-pad and back keys on the cancel button (id 0) and the save button (any other id),
 * moving focus between the two or navigating back.
 */
package tv.sputnik24.ui.fragment

import android.view.KeyEvent
import android.view.View

import tv.sputnik24.databinding.FragmentPhoneEditBinding

internal class EditingPhoneFragmentInitViewsKeyListener(
    private val binding: FragmentPhoneEditBinding,
    private val fragment: EditingPhoneFragment,
    private val classId: Int
) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        when (classId) {
            0 -> {
                return if (event?.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_LEFT)) {
                    binding.btnSetNewPhone.requestFocus()
                    true
                } else event?.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && true.also {
                    fragment.settings2ViewModel.navigateBack()
                }
            }
            else -> {
                // From save only DPAD left is taken; up, right and down return false.
                return if (event?.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT)) {
                    binding.btnCancel.requestFocus()
                    true
                } else event?.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && true.also {
                    fragment.settings2ViewModel.navigateBack()
                }
            }
        }
    }
}
