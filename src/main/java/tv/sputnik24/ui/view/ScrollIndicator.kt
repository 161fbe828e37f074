/*
 * Draws a scroll bar whose inner indicator is sized as a fraction of the container's height and
 * whose background switches between focused and unfocused drawables.
 */
package tv.sputnik24.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.varni.vastushastraintelugu.R
import tv.sputnik24.databinding.ViewScrollIndicatorBinding

class ScrollIndicator(context: Context, attributeSet: AttributeSet):ConstraintLayout(context, attributeSet) {
    var binding: ViewScrollIndicatorBinding = ViewScrollIndicatorBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Sets the indicator to height × relation, truncated, so 400 px × 0.25 gives 100; before the
     * first layout the height is 0 and the indicator collapses, and exceptions are logged and
     * skipped.
     */
    fun setIndicatorHeight(relation:Float){
        try{
            val indicatorHeight = height * relation
            binding.indicator.updateLayoutParams {
                this.height = indicatorHeight.toInt()
            }
        }catch (e:Exception){
            android.util.Log.e("ScrollIndicator", "setIndicatorHeight ex: ${e.message}", e)
        }

    }
    /**
     * Only swaps the background drawable; it does not request or change real view focus.
     */
    fun setPseudoFocused(isFocused:Boolean){
        val resId:Int = if (isFocused){
            R.drawable.bg_scroll_indicator_front_focused
        }else{
            R.drawable.bg_scroll_indicator_front_unfocused
        }
        binding.indicator.background = ContextCompat.getDrawable(context, resId)
    }

}
