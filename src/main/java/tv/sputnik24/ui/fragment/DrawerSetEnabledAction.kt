/*
 * Turns an input or menu area on or off, picking the screen from the binding's runtime type and
 * the step from the action code; null or any other binding type is ignored. For the drawer, action
 * 1 shows or hides the profile rows and any other code enables or disables every menu item.
 */
package tv.sputnik24.ui.fragment

import android.view.View
import tv.sputnik24.databinding.FragmentDrawerBinding
import tv.sputnik24.databinding.FragmentPlayerWithChatBinding
import tv.sputnik24.databinding.FragmentSearch2Binding

class DrawerSetEnabledAction(private val enabled: Boolean,
                             private val action: Int) : (Any?) -> Unit {
    private fun invokeSearch(binding: FragmentSearch2Binding) {
        when(action) {
            // Code 3 swaps focusability between the search field and its inner scroll: enabling
            // makes the cursor blink and takes focus away from the scroll, disabling does the
            // reverse.
            3 -> {
                binding.cetSearch.apply {
                    isCursorBlinking = enabled
                    this.binding?.scroll?.apply {
                        isFocusable = !enabled
                        isFocusableInTouchMode = !enabled
                    }
                }
            }
            else -> {
                // Other codes show the on-screen keyboard only when enabled; disabling also
                // forgets the last focused key.
                binding.keyboardContainer.visibility = if (!enabled) View.GONE
                else View.VISIBLE
                if (!enabled)
                    binding.keyboard.lastFocusedKey = null
            }
        }
    }

    private fun invokeChat(binding: FragmentPlayerWithChatBinding) {
        binding.chat.apply {
            etChatMessage.apply {
                setCursorMustBeVisible(enabled)
                // Re-assigns the current text and, when enabled, puts the cursor at its end, or at
                // 0 when the text is null.
                setText(text)
                if (enabled)
                    setSelection(text?.length ?: 0)
            }
            containerEditText.apply {
                isSelected = enabled
            }
        }
    }

    private fun invokeDrawer(binding: FragmentDrawerBinding) {
        when(action) {
            1 -> {
                with(binding) {
                    profileIndicatorContainer.visibility = if (enabled) View.VISIBLE else View.GONE
                    menuChildModeContainer.visibility = if (enabled) View.VISIBLE else View.GONE
                }
            }
            else -> {// 0
                with(binding) {
                    // Every item gets the same enabled and focusable flags, so a disabled item can
                    // neither be clicked nor take focus.
                    menuSearchContainer.apply {
                        isEnabled = enabled
                        isFocusable = enabled
                        isFocusableInTouchMode = enabled
                    }
                    menuHomeContainer.apply {
                        isEnabled = enabled
                        isFocusable = enabled
                        isFocusableInTouchMode = enabled
                    }
                    menuSettingsContainer.apply {
                        isEnabled = enabled
                        isFocusable = enabled
                        isFocusableInTouchMode = enabled
                    }
                    menuChildModeContainer.apply {
                        isEnabled = enabled
                        isFocusable = enabled
                        isFocusableInTouchMode = enabled
                    }
                    menuFavouriteContainer.apply {
                        isEnabled = enabled
                        isFocusable = enabled
                        isFocusableInTouchMode = enabled
                    }
                }
            }
        }
    }

    /**
     * Dispatch is by binding type, not by action, so one action code means different steps on
     * different screens.
     */
    override fun invoke(binding: Any?) {
        when(binding) {
            is FragmentSearch2Binding -> {
                invokeSearch(binding)
            }
            is FragmentPlayerWithChatBinding -> {
                invokeChat(binding)
            }
            is FragmentDrawerBinding -> {
                invokeDrawer(binding)
            }
        }
    }
}
