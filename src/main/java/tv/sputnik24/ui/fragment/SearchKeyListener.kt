/*
 * D-pad key handling for the search field and the search button on the search screen. Down moves
 * focus into the result grid or onto the keyboard, depending on the source view and whether the
 * keyboard is visible. Left hands focus to the drawer, right is consumed so focus stays put, and
 * back is handled when the key is released. Any key not listed is returned as unhandled so the
 * view's default handling runs.
 */
package tv.sputnik24.ui.fragment

import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import tv.sputnik24.databinding.FragmentSearch2Binding

// isSearchButton: attached to the search button rather than the search field
class SearchKeyListener(val fragment: SearchFragment,val binding: FragmentSearch2Binding, val isSearchButton: Boolean):
    View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        when {
            // Arrow keys act on key-down, while back acts on key-up.
            event.action == KeyEvent.ACTION_DOWN -> {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        // From the button, focus goes to the first fully visible grid cell. If
                        // that cell has no laid-out holder, the grid itself takes focus when it
                        // has items. With a null adapter nothing moves.
                        if (isSearchButton) {
                            val search2Adapter = fragment.search2Adapter
                            if (search2Adapter != null) {
                                val itemCount = search2Adapter.itemCount
                                // findFirstCompletelyVisibleItemPosition gives -1 when no cell is
                                // fully visible. No holder exists for -1, so the fallback below
                                // runs.
                                val holder =
                                    binding.rvSearchChannels.findViewHolderForAdapterPosition(
                                        (
                                                binding.rvSearchChannels.layoutManager as GridLayoutManager
                                                ).findFirstCompletelyVisibleItemPosition()
                                    )
                                if (holder != null) {
                                    holder.itemView.requestFocus()
                                } else if (itemCount > 0) {
                                    binding.rvSearchChannels.requestFocus()
                                }
                            }
                        } else if (fragment.search2ViewModel.isKeyboardVisible) {
                            if (binding.keyboard.lastFocusedKey != null) {
                                binding.keyboard.lastFocusedKey?.requestFocus()
                            } else {
                                binding.keyboard.setFocusOnFirstLatter()
                            }
                        } else {
                            val holder =
                                binding.rvSearchChannels.findViewHolderForAdapterPosition(
                                    (
                                            binding.rvSearchChannels.layoutManager as GridLayoutManager
                                            ).findFirstCompletelyVisibleItemPosition()
                                )
                            if (holder != null) {
                                holder.itemView.requestFocus()
                            } else {
                                // From the field with the keyboard hidden, the grid takes focus
                                // whether or not it has items.
                                binding.rvSearchChannels.requestFocus()
                            }
                        }
                        // Down is always consumed, even when no view takes focus.
                        return true
                    }

                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        fragment.loseFocus()
                        return true
                    }

                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        // Consumed without action, so focus cannot move right from these views.
                        return true
                    }

                    else -> return false
                }
            }

            event.action == KeyEvent.ACTION_UP -> {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        // Back expands the drawer, the same as moving left.
                        fragment.loseFocus()
                        return true
                    }

                    else -> return false
                }
            }

            else -> {
                return false
            }
        }
    }
}
