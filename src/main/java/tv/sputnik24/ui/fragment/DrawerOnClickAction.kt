/*
 * Performs a small view step on one of many screens' bindings, where the element code picks both
 * the binding type to cast to and the step. invoke groups the codes: 0 and 16 to 18 drawer icons,
 * 1 to 4 birthday, 5 and 28 any View, 6 channel, 7 favourites, 8 child password, 9 phone confirm,
 * 10 and 11 country, 12 to 15 devices, 19 to 21 edit profile, 22 phone edit, 23 and 24 editing
 * text, 25 to 27 error, any other code exit confirmation. A binding of another type throws
 * ClassCastException.
 */
package tv.sputnik24.ui.fragment

import android.view.View
import tv.sputnik24.extensions.onRendered
import tv.sputnik24.databinding.FragmentBirthdayDateBinding
import tv.sputnik24.databinding.FragmentChannel3Binding
import tv.sputnik24.databinding.FragmentChildPasswordManagementBinding
import tv.sputnik24.databinding.FragmentCountryBinding
import tv.sputnik24.databinding.FragmentDevicesBinding
import tv.sputnik24.databinding.FragmentDrawerBinding
import tv.sputnik24.databinding.FragmentEditProfileBinding
import tv.sputnik24.databinding.FragmentEditingTextBinding
import tv.sputnik24.databinding.FragmentErrorBinding
import tv.sputnik24.databinding.FragmentExitConfirmBinding
import tv.sputnik24.databinding.FragmentFavouritesBinding
import tv.sputnik24.databinding.FragmentPhoneConfirmBinding
import tv.sputnik24.databinding.FragmentPhoneEditBinding

class DrawerOnClickAction(private val element: Int) : (Any) -> Unit {

    /**
     * Clears the tint on the clicked icon so it shows its own colours; through invoke, only 18
     * reaches the else branch.
     */
    private fun invokeDrawer(binding: FragmentDrawerBinding) {
        when(element) {
            0 -> {
                binding.ivSearch.clearColorFilter()
            }
            16 -> {
                binding.ivFavourite.clearColorFilter()
            }
            17 -> {
                binding.ivHome.clearColorFilter()
            }
            else -> {//18
                binding.ivSettings.clearColorFilter()
            }
        }
    }

    /**
     * Puts the favourites screen into a loading state with only the progress bar visible, whatever
     * the element code.
     */
    private fun invokeFavourites(binding: FragmentFavouritesBinding) {
        with(binding) {
            tvEmptyChannels.visibility = View.GONE
            pbChannels.visibility = View.VISIBLE
            tvFavouriteTitle.visibility = View.GONE
            rvFavouriteChannels.visibility = View.GONE
            unAuthorizedContainer.visibility = View.GONE
        }
    }

    /**
     * 23 replaces the editor, keyboard and buttons with a focused progress bar; 24 brings them
     * back but does not move focus.
     */
    private fun invokeEditingText(binding: FragmentEditingTextBinding) {
        when(element) {
            23 -> {//start
                with(binding) {
                    pbEditingText.visibility = View.VISIBLE
                    pbEditingText.requestFocus()
                    llEditing.visibility = View.GONE
                    keyboard.visibility = View.GONE
                    containerButtons.visibility = View.GONE
                }
            }
            else -> {//24 stop
                with(binding) {
                    pbEditingText.visibility = View.GONE
                    llEditing.visibility = View.VISIBLE
                    keyboard.visibility = View.VISIBLE
                    containerButtons.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 21 focuses the keyboard's first letter, 20 hides the content behind the progress bar, and 19
     * focuses the userpic.
     */
    private fun invokeEditProfile(binding: FragmentEditProfileBinding) {
        when(element) {
            21 -> {
                binding.keyboard.setFocusOnFirstLatter()
            }
            20 -> {
                with(binding) {
                    llContent.visibility = View.GONE
                    pbEditProfile.visibility = View.VISIBLE
                }
            }
            else -> {// 19 focus
                binding.cvUserpic.requestFocus()
            }
        }
    }

    /**
     * 25 hides and 26 shows the log-out button; 27 focuses the refresh button.
     */
    private fun invokeError(binding: FragmentErrorBinding) {
        when(element) {
            25 -> {
                binding.btnLogOut.visibility = View.GONE
            }
            26 -> {
                binding.btnLogOut.visibility = View.VISIBLE
            }
            else -> {
                binding.btnRefresh.requestFocus()
            }
        }
    }

    /**
     * 12 focuses the exit button, 13 and 14 show and hide the progress bar, and 15 focuses the
     * device list.
     */
    private fun invokeDevices(binding: FragmentDevicesBinding) {
        when(element) {
            13 -> {
                binding.pbDevices.visibility = View.VISIBLE
            }
            14 -> {
                binding.pbDevices.visibility = View.GONE
            }
            12 -> {
                binding.btnExit.requestFocus()
            }
            else -> {
                binding.rvDevicesSettings.requestFocus()
            }
        }
    }

    /**
     * The focus request on the back button is handed to onRendered rather than made at once.
     */
    private fun invokeExitConfirmation(binding: FragmentExitConfirmBinding) {
        binding.btnBack.onRendered(action = {
            binding.btnBack.requestFocus()
        })
    }

    /**
     * 10 focuses the set-new-country button and 11 the country button.
     */
    private fun invokeCountry(binding: FragmentCountryBinding) {
        when(element) {
            10 -> {
                binding.btnSetNewCountry.requestFocus()
            }
            else -> {
                binding.btnCountry.requestFocus()
            }
        }
    }

    /**
     * Codes 1 to 3 focus the set-new-birthday button and 4 the day button.
     */
    private fun invokeBirthday(binding: FragmentBirthdayDateBinding) {
        when(element) {
            1, 2, 3 -> {
                binding.btnSetNewBirthday.requestFocus()
            }
            else -> {
                binding.btnDay.requestFocus()
            }
        }
    }

    private fun invokeChannel(binding: FragmentChannel3Binding) {
        binding.rvChannelTags.requestFocus()
    }

    private fun invokePhoneConfirm(binding: FragmentPhoneConfirmBinding) {
        binding.keyboard.requestFocus()
    }

    private fun invokePhoneEdit(binding: FragmentPhoneEditBinding) {
        binding.keyboard.setFocusOnFirstLatter()
    }

    private fun invokeChildPasswordManagment(binding: FragmentChildPasswordManagementBinding) {
        binding.keyboard.setFocusOnFirstLatter()
    }

    /**
     * Every code from 0 to 28 has its own case; codes below 0 or above 28 fall to the exit
     * confirmation step and cast whatever binding was passed.
     */
    override fun invoke(binding: Any) {
        when(element) {
            0, 16, 17, 18 -> invokeDrawer(binding as FragmentDrawerBinding)
            in 1..4 -> invokeBirthday(binding as FragmentBirthdayDateBinding)
            // 5 and 28 expect the View itself and only request focus on it.
            5, 28 -> (binding as View).requestFocus()
            6 -> invokeChannel(binding as FragmentChannel3Binding)
            7 -> invokeFavourites(binding as FragmentFavouritesBinding)
            8 -> invokeChildPasswordManagment(binding as FragmentChildPasswordManagementBinding)
            9 -> invokePhoneConfirm(binding as FragmentPhoneConfirmBinding)
            10, 11 -> invokeCountry(binding as FragmentCountryBinding)
            in 12..15 -> invokeDevices(binding as FragmentDevicesBinding)
            in 19..21 -> invokeEditProfile(binding as FragmentEditProfileBinding)
            22 -> invokePhoneEdit(binding as FragmentPhoneEditBinding)
            23, 24 -> invokeEditingText(binding as FragmentEditingTextBinding)
            in 25..27 -> invokeError(binding as FragmentErrorBinding)
            else -> invokeExitConfirmation(binding as FragmentExitConfirmBinding)
        }
    }
}
