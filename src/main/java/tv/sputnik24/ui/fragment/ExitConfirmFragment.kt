/*
 * A confirmation screen that closes the app or goes back. Key listeners on its two buttons act
 * only on key-up. On Back, BACK, DPAD_CENTER and ENTER all call the activity's back handling. On
 * Exit, DPAD_CENTER and ENTER close the app and BACK goes back. The drawer is hidden while the
 * screen is started.
 */
package tv.sputnik24.ui.fragment

import android.view.KeyEvent
import tv.sputnik24.databinding.FragmentExitConfirmBinding
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.ui.fragment.base.BaseFragment

class ExitConfirmFragment : BaseFragment() {

    override val binding by viewBinding<FragmentExitConfirmBinding>()

    override fun initViews() {
        binding {
            btnBack.setOnKeyListener { _, keyCode, keyEvent ->
                when(keyCode) {
                    KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                        // On key-down this returns false, so the key is not consumed and the
                        // action runs only on key-up.
                        if (keyEvent.action != KeyEvent.ACTION_UP) return@setOnKeyListener false
                        requireActivity().onBackPressed()

                        return@setOnKeyListener true
                    }
                    else -> return@setOnKeyListener false
                }
            }

            // Unlike Back, center and enter here close the app, and BACK still just goes back.
            btnExit.setOnKeyListener { _, keyCode, keyEvent ->
                when(keyCode) {
                    KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                        if (keyEvent.action != KeyEvent.ACTION_UP) return@setOnKeyListener false
                        mainActivity.closeApp()
                    }
                    KeyEvent.KEYCODE_BACK -> {
                        if (keyEvent.action != KeyEvent.ACTION_UP) return@setOnKeyListener false
                        requireActivity().onBackPressed()
                    }
                    else -> return@setOnKeyListener false
                }

                return@setOnKeyListener true
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Hiding the drawer keeps D-pad focus between the two buttons.
        mainActivity.drawerViewModel.setDrawerVisibility(false)
    }

    override fun onResume() {
        super.onResume()

        mainActivity.changeSputnikLogoPosition(1)

        binding {
            // Focus lands on btnBack on every resume, so a D-pad user always starts there.
            btnBack.requestFocus()
        }
    }
}
