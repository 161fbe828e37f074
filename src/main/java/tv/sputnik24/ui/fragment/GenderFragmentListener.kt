/*
 * Turns the drop-down's navigation and focus callbacks into actions on the gender screen. Every
 * callback that uses the fragment first casts it to GenderFragment, so any other BaseFragment
 * throws ClassCastException on the first such callback. Moving left or gaining focus records
 * Content(null) as the last focused settings content, and moving left also expands the drawer.
 */
package tv.sputnik24.ui.fragment

import tv.sputnik24.extensions.binding.invoke

import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.interfaces.DropDownListListener
import tv.sputnik24.ui.viewmodel.Settings2ViewModel

class GenderFragmentListener(private val fragment: BaseFragment) : DropDownListListener {

    override fun navigateLeft() {
        with(fragment as GenderFragment) {
            settings2ViewModel.lastFocusedTypeOfContent = (Settings2ViewModel.TypeOfSettingsContent.Content(null))
            mainActivity.drawerViewModel.expand()
        }
    }

    override fun navigateDown() {
        // Down moves focus from the drop-down to the save button.
        with(fragment as GenderFragment) { binding { btnSetNewGender.requestFocus() } }
    }

    override fun navigateUp() {
        with(fragment as GenderFragment) { settings2ViewModel.sendFocusRequestEvent(null, true) }
    }

    /**
     * Right and collapse have no effect on this screen.
     */
    override fun navigateRight() {}

    override fun collapsed() {}

    override fun hasFocus() {
        with(fragment as GenderFragment) {
            settings2ViewModel.lastFocusedTypeOfContent = (Settings2ViewModel.TypeOfSettingsContent.Content(null))
        }
    }

    override fun backPressed() {
        with(fragment as GenderFragment) {
            settings2ViewModel.navigateBack()
        }
    }
}
