/*
 * Function object that moves focus to the binding's gender drop-down.
 */
package tv.sputnik24.ui.fragment

import tv.sputnik24.databinding.FragmentGenderBinding

object NeedFocusAction : (FragmentGenderBinding) -> Unit {
    override fun invoke(p1: FragmentGenderBinding) {
        p1.btnGender.requestFocus()
    }
}
