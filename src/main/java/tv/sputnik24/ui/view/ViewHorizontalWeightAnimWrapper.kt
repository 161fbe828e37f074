/*
 * Exposes the horizontal weight of a view inside a ConstraintLayout as a read-write property;
 * @Keep keeps the class through code shrinking.
 */
package tv.sputnik24.ui.view

import android.view.View

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout

@Keep
class ViewHorizontalWeightAnimWrapper(view: View) {
    private var view: View? = null

    init {
        if (view.layoutParams !is ConstraintLayout.LayoutParams) {
            throw IllegalArgumentException("The view should have ConstraintLayout as parent")
        }
        this.view = view
    }

    var horizontalWeight: Float
        get() = (view?.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight
        set(horizontalWeight) {
            (view?.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = horizontalWeight
            // Changing the weight alone does not trigger a new layout, so the parent is asked to
            // lay out again.
            view?.parent?.requestLayout()
        }
}
