/*
 * A ConstraintLayout toolbar whose single switch, setNavigationVisibility, fades the back button
 * in or out and animates the app icon between the start edge and the centre. The XML flag and both
 * title helpers all go through this switch.
 */
package tv.sputnik24.android.ui.view.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.varni.vastushastraintelugu.R
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import tv.sputnik24.android.databinding.LayoutMainToolbarBinding
import tv.sputnik24.android.util.extension.animateVisibility

class SputnikToolbar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding: LayoutMainToolbarBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_main_toolbar, this)
        binding = LayoutMainToolbarBinding.bind(this)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SputnikToolbar)
        // Without the attribute, the default of false hides the back button.
        setNavigationVisibility(attributes.getBoolean(0, false))

        attributes.recycle()
    }

    fun setNavigationVisibility(visible: Boolean) {
        // Showing first makes the button visible at alpha 0, so it is in the layout but
        // transparent when animateVisibility starts.
        if (visible) {
            binding.ivButtonNavigation.isVisible = true
            binding.ivButtonNavigation.alpha = 0F
        }

        binding.ivButtonNavigation.animateVisibility(visible) {
            if (!visible) binding.ivButtonNavigation.isVisible = false
        }

        // The transition has to begin before the layout params change, so that the bias change is
        // animated.
        TransitionManager.beginDelayedTransition(this, AutoTransition())
        val appIconParams =
            binding.ivAppIcon.layoutParams as ConstraintLayout.LayoutParams
        // A horizontal bias of 0.5 centres the icon between its constraints, and 0 moves it to the
        // start side.
        appIconParams.horizontalBias = if (visible) 0.5F else 0F
        binding.ivAppIcon.layoutParams = appIconParams
    }

    /** A top-level screen: the logo on the left, no back button. */
    fun setToolbarTitleCenter() = setNavigationVisibility(false)

    /** A nested screen: the back button and the logo in the middle, read out as [title]. */
    fun setToolbarTitle(title: String) {
        setNavigationVisibility(true)
        binding.ivAppIcon.contentDescription = title
    }
}
