/*
 * Performs one drawer view step chosen by param: 0 wires every menu container to the fragment and
 * selects home, 1 behaves as a click on home, and any other value moves focus to the container
 * matching the selected item's tag.
 */
package tv.sputnik24.ui.fragment

import tv.sputnik24.databinding.FragmentDrawerBinding

class DrawerInitViewsAction(private val fragment: DrawerFragment,
                            private val param: Int) : (FragmentDrawerBinding) -> Unit {
    override fun invoke(binding: FragmentDrawerBinding) {
        when(param) {
            0 -> {
                with(binding) {
                    // Clicks and keys of all five containers go to the fragment's onClick and
                    // onKey.
                    menuHomeContainer.setOnClickListener(fragment)
                    menuHomeContainer.onFocusChangeListener = fragment
                    menuHomeContainer.setOnKeyListener(fragment)
                    // The focus listener left on each container is a DrawerFocusListener whose
                    // index picks the item it recolours: 0 home, 1 search, 2 settings, 3 child
                    // mode, 4 favourite.
                    menuHomeContainer.onFocusChangeListener = DrawerFocusListener(binding, menuHomeContainer, 0)

                    menuSearchContainer.setOnClickListener(fragment)
                    menuSearchContainer.onFocusChangeListener = fragment
                    menuSearchContainer.setOnKeyListener(fragment)
                    menuSearchContainer.onFocusChangeListener = DrawerFocusListener(binding, menuSearchContainer, 1)

                    menuSettingsContainer.setOnClickListener(fragment)
                    menuSettingsContainer.onFocusChangeListener = fragment
                    menuSettingsContainer.setOnKeyListener(fragment)
                    menuSettingsContainer.onFocusChangeListener = DrawerFocusListener(binding, menuSettingsContainer, 2)

                    menuChildModeContainer.setOnClickListener(fragment)
                    menuChildModeContainer.onFocusChangeListener = fragment
                    menuChildModeContainer.setOnKeyListener(fragment)
                    menuChildModeContainer.onFocusChangeListener = DrawerFocusListener(binding, menuChildModeContainer, 3)

                    menuFavouriteContainer.setOnClickListener(fragment)
                    menuFavouriteContainer.onFocusChangeListener = fragment
                    menuFavouriteContainer.setOnKeyListener(fragment)
                    menuFavouriteContainer.onFocusChangeListener = DrawerFocusListener(binding, menuFavouriteContainer, 4)
                    // Home starts selected, so the expand path's final selected?.requestFocus()
                    // lands on home until another item is clicked.
                    fragment.setSelected(menuHomeContainer)
                }
            }
            1 -> fragment.onClick(binding.menuHomeContainer)
            else -> {
                // Matches on the view's tag, not its id; a null selection or a tag not listed here
                // moves no focus.
                when(fragment.selected?.tag) {
                    "search" -> {
                        binding.menuSearchContainer.requestFocus()
                    }
                    "home" -> {
                        binding.menuHomeContainer.requestFocus()
                    }
                    "settings" -> {
                        binding.menuSettingsContainer.requestFocus()
                    }
                    "child_mode" -> {
                        binding.menuChildModeContainer.requestFocus()
                    }
                    "favourite" -> {
                        binding.menuFavouriteContainer.requestFocus()
                    }
                }
            }
        }
    }
}
