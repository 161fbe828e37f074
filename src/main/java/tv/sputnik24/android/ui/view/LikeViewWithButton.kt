/*
 * Compound view inflated from layout_like_view_text, made of a button, an icon, a text view and a
 * frame. The texts, text sizes, icon, initial like state and duration come from the
 * LikeViewWithButton attributes. setLiked switches between two layouts: liked sizes the frame to
 * its content and shows the icon, while unliked sets the frame width to match-constraint and shows
 * the text. When animate is true, the change runs through the liked TransitionSet via
 * beginDelayedTransition. Callers handle clicks through the two listener setters.
 */
package tv.sputnik24.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.varni.vastushastraintelugu.R
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

class LikeViewWithButton(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    var buttonText = ""
    var buttonTextSize = 12
    var textViewText = ""
    var textViewTextSize = 12

    private var iconRes: Int? = null
        set(value) {
            field = if ((value ?: 0) > 0) value else null
        }

    /**
     * Resolved on first access, which must come after the inflate in init; before that,
     * findViewById returns null and the !! throws.
     */
    private val buttonDelegate = lazy { findViewById<Button>(R.id.button)!! }
    private val button get() = buttonDelegate.value

    private val textViewDelegate = lazy { findViewById<TextView>(R.id.textView)!! }
    private val textView get() = textViewDelegate.value

    private val iconDelegate = lazy { findViewById<ImageView>(R.id.icon)!! }
    private val icon get() = iconDelegate.value

    private val frameDelegate = lazy { findViewById<FrameLayout>(R.id.frame)!! }
    private val frame get() = frameDelegate.value

    var animationDuration: Long = 300
    /**
     * Built during property initialization with the default animationDuration of 300; init
     * applies the configured duration after reading attribute 0.
     */
    private val liked = TransitionSet().apply {
        setOrdering(0)
        addTransition(Fade(2))
        addTransition(ChangeBounds())
        addTransition(Fade(1))

        setInterpolator(OvershootInterpolator())
        setDuration(animationDuration)
    }
    var liked2 = false

    init {
      inflate(context, R.layout.layout_like_view_text, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LikeViewWithButton)

        buttonText = typedArray.getString(1) ?: buttonText
        textViewText = typedArray.getString(5) ?: textViewText

        iconRes = typedArray.getResourceId(3, 0)
        liked2 = typedArray.getBoolean(4, liked2)

        animationDuration = typedArray.getInteger(0, animationDuration.toInt()).toLong()
        liked.setDuration(animationDuration)

        // The defaults are pixel counts: with no attribute set, 12 stays 12 and is later applied
        // as 12 px, not 12 sp.
        buttonTextSize = typedArray.getDimensionPixelSize(2, buttonTextSize)
        textViewTextSize = typedArray.getDimensionPixelSize(6, textViewTextSize)

        typedArray.recycle()

        button.text = buttonText
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize.toFloat())

        textView.text = textViewText
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textViewTextSize.toFloat())

        iconRes?.let(icon::setImageResource)

        // Applies the initial state from the attributes without animation.
        setLiked(liked2, false)

        clipToPadding = false

    }

    fun setButtonClickListener(onClickListener: ((View) -> Unit)?) {
        button.setOnClickListener(onClickListener)
    }

    fun setLikeClickListener(onClickListener: (() -> Unit)?) {
        if (onClickListener == null) {
            frame.setOnClickListener(null)
        } else {
            // Wrapped so that the caller's lambda ignores the clicked View.
            frame.setOnClickListener { onClickListener() }
        }
    }

    fun setLiked(liked: Boolean, animate: Boolean) {
        if (animate) {
            // Captures the current layout so that the width and visibility changes below animate
            // instead of jumping.
            TransitionManager.beginDelayedTransition(
                this,
                this.liked
            )
        }

        frame.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            // 0 is ConstraintLayout's match-constraint width, so an unliked frame spans its
            // constraints.
            params.width = if (liked) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            layoutParams = params
        }

        icon.visibility = if (liked) View.VISIBLE else View.GONE
        textView.visibility = if (liked) View.GONE else View.VISIBLE

        liked2 = liked
    }

}
