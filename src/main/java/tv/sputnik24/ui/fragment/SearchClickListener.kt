/*
 * Click handler for the search field that shows the on-screen keyboard and moves focus onto it.
 */
package tv.sputnik24.ui.fragment

import android.view.View

import tv.sputnik24.databinding.FragmentSearch2Binding

class SearchClickListener(val fragment:SearchFragment,val binding: FragmentSearch2Binding):
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.setKeyboardVisible(true)
        // Focus returns to the last focused key, or to the first letter when no key has had focus
        // yet.
        if (binding.keyboard.lastFocusedKey != null) {
            binding.keyboard.lastFocusedKey?.requestFocus()
        } else {
            binding.keyboard.setFocusOnFirstLatter()
        }
    }
}
