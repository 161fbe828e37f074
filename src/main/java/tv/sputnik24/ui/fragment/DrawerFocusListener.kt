/*
 * Recolours one drawer menu item when its focus changes, the element index picking the item: 0
 * home, 1 search, 2 settings, 3 child mode, any other value favourite. Every branch follows one
 * rule: the label text is black while focused and white otherwise, and the icon gets the same tint
 * unless its container is selected, in which case the tint is cleared so the icon shows its own
 * colours. The selected flag comes from DrawerFragment.setSelected.
 */
package tv.sputnik24.ui.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.varni.vastushastraintelugu.R
import tv.sputnik24.databinding.FragmentDrawerBinding

/**
 * container only supplies the Context for colour lookups; the views that change are always reached
 * through binding by element.
 */
class DrawerFocusListener(private val binding: FragmentDrawerBinding,
                    private val container: LinearLayout, private val element: Int) : View.OnFocusChangeListener {
    /**
     * view is not used; the outcome depends only on hasFocus, element and the item's current
     * selected flag.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when(element) {
            0 -> {
                val isSelected = binding.menuHomeContainer.isSelected
                // Example: home not selected and gaining focus gives a black icon and black text;
                // losing focus gives white for both.
                if (!isSelected) {
                    binding.ivHome.setColorFilter(
                        ContextCompat.getColor(
                            container.context,
                            if (hasFocus) R.color.black else R.color.white
                        )
                    )
                } else {
                    // A selected item keeps an untinted icon whatever the focus, while its text
                    // still follows focus.
                    binding.ivHome.clearColorFilter()
                }
                binding.tvHome.setTextColor(
                    ContextCompat.getColor(
                        binding.rootView.context,
                        if (hasFocus) R.color.black else R.color.white
                    )
                )
            }
            1 -> {
                val isSelected = binding.menuSearchContainer.isSelected
                if (!isSelected) binding.ivSearch.setColorFilter(
                    ContextCompat.getColor(
                        container.context, if (hasFocus) R.color.black else R.color.white
                    )
                )
                else binding.ivSearch.clearColorFilter()
                binding.tvSearch.setTextColor(
                    ContextCompat.getColor(
                        binding.rootView.context,
                        if (hasFocus) R.color.black else R.color.white
                    )
                )
            }
            2 -> {
                val isSelected = binding.menuSettingsContainer.isSelected
                if (!isSelected) binding.ivSettings.setColorFilter(
                    ContextCompat.getColor(
                        container.context, if (hasFocus) R.color.black else R.color.white
                    )
                )
                else binding.ivSettings.clearColorFilter()
                binding.tvSettings.setTextColor(
                    ContextCompat.getColor(
                        binding.rootView.context,
                        if (hasFocus) R.color.black else R.color.white
                    )
                )
            }
            3 -> {
                val isSelected = binding.menuChildModeContainer.isSelected
                if (!isSelected) binding.ivChildMode.setColorFilter(
                    ContextCompat.getColor(
                        container.context, if (hasFocus) R.color.black else R.color.white
                    )
                )
                else binding.ivChildMode.clearColorFilter()
                binding.tvChildMode.setTextColor(
                    ContextCompat.getColor(
                        binding.rootView.context,
                        if (hasFocus) R.color.black else R.color.white
                    )
                )
            }
            else -> {
                // Any element other than 0 to 3 lands here, so an out-of-range index recolours the
                // favourite item.
                val isSelected = binding.menuFavouriteContainer.isSelected
                if (!isSelected) binding.ivFavourite.setColorFilter(
                    ContextCompat.getColor(
                        container.context, if (hasFocus) R.color.black else R.color.white
                    )
                )
                else binding.ivFavourite.clearColorFilter()
                binding.tvFavourite.setTextColor(
                    ContextCompat.getColor(
                        binding.rootView.context,
                        if (hasFocus) R.color.black else R.color.white
                    )
                )
            }
        }
    }
}
