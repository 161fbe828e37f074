/*
 * Applies one follow-up step to a fragment's binding, where the action code picks the step and the
 * types that fragment and binding are cast to, so a mismatched pair throws ClassCastException. The
 * width argument is a pixel width for code 0 and a focus target for the other codes.
 */
package tv.sputnik24.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.varni.vastushastraintelugu.R
import kotlinx.coroutines.launch
import tv.sputnik24.databinding.FragmentDrawerBinding
import tv.sputnik24.databinding.FragmentSwitchProfileBinding
import tv.sputnik24.ui.fragment.base.BaseFragment

class DrawerBgAlphaAction(private val fragment: BaseFragment,
                          private val width: Int,
                          private val action: Int,
                          ) : (Any?) -> Unit {

    override fun invoke(binding: Any?) {
        when(action) {
            0 -> {
                val me = fragment as DrawerFragment
                with(me) {
                    val collapsedWidth = resources.getDimensionPixelSize(R.dimen.menu_collapsed_width)
                    val expandedWidth = resources.getDimensionPixelSize(R.dimen.menu_expanded_width)
                    (binding as FragmentDrawerBinding).darkBackground.alpha = ((width - collapsedWidth).toFloat() / (expandedWidth.toFloat() - collapsedWidth.toFloat()))
                }
            }
            1, 2, 3 -> {
                val me = fragment as SwitchProfileFragment
                (binding as View)
                me.setFocusOnVh(width)
            }
            else -> {
                val me = fragment as SwitchProfileFragment
                (binding as FragmentSwitchProfileBinding)
                with(me) {
                    lifecycleScope.launch {
                        // Here width is an adapter position; if no view holder is laid out at it,
                        // the safe calls skip the focus request.
                        binding.rvProfiles.findViewHolderForAdapterPosition(width)?.itemView?.requestFocus()
                    }
                }
            }
        }
    }
}
