/*
 * Clickable frame holding one ImageView that switches between a liked and an unliked icon. The
 * icons, the initial state and the duration come from the LikeViewImage attributes, and each click
 * flips the state with an animation. setState is the one entry point: the animated path shrinks
 * the icon, calls setState again without animation to swap the image and record the flag, then
 * scales the icon back to full size.
 */
package tv.sputnik24.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.varni.vastushastraintelugu.R

class LikeViewImage(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var mLikedIconRes: Int? = null
        set(value) {
            // Non-positive ids, including the -1 default used in init, become null, so that state
            // keeps whatever image is already shown.
            field = if ((value ?: 0) > 0) value else null
        }

    private var mUnlikedIconRes: Int? = null
        set(value) {
            field = if ((value ?: 0) > 0) value else null
        }

    private val iconView = ImageView(context)
    var liked = false
        private set

    var animationDuration: Long = 200
    var animationScale = 0.5f

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.LikeViewImage,
            0,
            0
        ).apply {
            mLikedIconRes = getResourceId(1, -1)
            mUnlikedIconRes = getResourceId(2, -1)
            // This local value is applied through setState below; the liked property itself is
            // written only inside setState.
            val liked = getBoolean(3, false)
            animationDuration = getLayoutDimension(0, animationDuration.toInt()).toLong()

            recycle()

            setState(liked, false)
        }

        setOnClickListener {
            setState(!liked, true)
        }

        addView(iconView)
    }

    fun setState(liked: Boolean, animate: Boolean) {
        if (animate) {
            // If the state is unchanged, a request to animate skips the animation and only
            // reapplies the icon.
            if (this.liked != liked) {
                iconView.apply {
                    // Shrink the icon, swap it for the new state, then scale it back up
                    animate()
                        .setDuration(animationDuration)
                        .setInterpolator(OvershootInterpolator())
                        .scaleX(animationScale)
                        .scaleY(animationScale)
                        .withEndAction({
                            setState(liked, false)
                            iconView.apply {
                                animate()
                                    .scaleX(1f)
                                    .scaleY(1f)
                                    .start()
                            }
                        })
                }
            } else {
                setState(liked, false)
            }

        } else {
            // Cancels a shrink in progress so its end action cannot swap the icon back after this
            // direct change.
            iconView.animate().cancel()

            (if (liked) mLikedIconRes else mUnlikedIconRes)?.let {
                iconView.setImageResource(it)
            }

            this.liked = liked
        }
    }

    companion object {
        const val DEFAULT_ICON_RES = 0
    }
}
