package tv.sputnik24.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.animation.doOnEnd
import androidx.core.view.ViewCompat
import tv.sputnik24.R
import tv.sputnik24.core.util.logger.e
import tv.sputnik24.core.util.logger.i
import tv.sputnik24.extensions.dpToPx
import tv.sputnik24.databinding.ViewLearnBubbleBinding

/**
 * Tooltip bubble with one of four corner triangles, placed in screen coordinates beside an anchor
 * view. It starts fully transparent.
 */
class LearnBubble(context: Context) : LinearLayout(context, null) {

    var isNotAttached = true
    /**
     * The first access inflates the layout into this view. The init block reads it, so inflation
     * happens during construction.
     */
    val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewLearnBubbleBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_learn_bubble, this))
    }
    private var learningText: String = ""

    fun setLearningText(learningText: String) {
        this.learningText = learningText
        binding.tvBubbleText.text = learningText
    }

    init {
        // With a null attribute set, only theme defaults are read. A missing value leaves the text
        // empty.
        context.obtainStyledAttributes(null, R.styleable.LearnBubble, 0, 0).apply {
            learningText = getString(0) ?: ""
            recycle()
        }

        // The bubble begins invisible. hideBubble always fades from 1 to 0, whatever the current
        // alpha.
        alpha = 0f
        binding.tvBubbleText.text = learningText
        orientation = LinearLayout.VERTICAL
    }

    enum class BubbleTriangleDirection {
        RightBottom, LeftBottom, RightTop, LeftTop
    }

    /**
     * The setter keeps exactly one triangle visible. It does not run for the initial value, so
     * until the first assignment the triangles keep their layout visibility.
     */
    private var currentBubbleTriangleDirection = BubbleTriangleDirection.RightBottom
        set(value) {
            field = value
            binding.apply {
                when (value) {
                    BubbleTriangleDirection.RightBottom -> {
                        // show triangle rb
                        ivTriangleLB.visibility = View.GONE
                        ivTriangleRB.visibility = View.VISIBLE
                        ivTriangleLT.visibility = View.GONE
                        ivTriangleRT.visibility = View.GONE
                    }
                    BubbleTriangleDirection.LeftBottom -> {
                        // show triangle lb
                        ivTriangleLB.visibility = View.VISIBLE
                        ivTriangleRB.visibility = View.GONE
                        ivTriangleLT.visibility = View.GONE
                        ivTriangleRT.visibility = View.GONE
                    }
                    BubbleTriangleDirection.RightTop -> {
                        // show triangle rt
                        ivTriangleLB.visibility = View.GONE
                        ivTriangleRB.visibility = View.GONE
                        ivTriangleLT.visibility = View.GONE
                        ivTriangleRT.visibility = View.VISIBLE
                    }
                    BubbleTriangleDirection.LeftTop -> {
                        // show triangle lt
                        ivTriangleLB.visibility = View.GONE
                        ivTriangleRB.visibility = View.GONE
                        ivTriangleLT.visibility = View.VISIBLE
                        ivTriangleRT.visibility = View.GONE
                    }
                }
            }
        }

    /**
     * On failure the result is (0, 0), which makes attachToView pick RightBottom for any anchor at
     * non-negative coordinates.
     */
    private fun getWindowSize(): Pair<Int, Int> {
        var screenSizeX = 0
        var screenSizeY = 0
        try {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            screenSizeX = size.x
            screenSizeY = size.y
        } catch (e: Exception) {
            e.printStackTrace()
            e("getWindowSize ex: ${e.message}")
        }

        i("window size: x:$screenSizeX y:$screenSizeY")
        return Pair(screenSizeX, screenSizeY)
    }

    fun attachToView(attachedView: View) {
        val viewLocation = IntArray(2)
        attachedView.getLocationOnScreen(viewLocation)
        val viewX = viewLocation[0]
        val viewY = viewLocation[1]

        val (screenX, screenY) = getWindowSize()

        // The triangle names the anchor's screen quarter, so an anchor in the left half gets a
        // Left triangle. Example: screen 1920x1080 with an anchor at (300, 800) gives LeftBottom.
        val newDirection = when {
            viewX < screenX / 2 -> {
                if (viewY < screenY / 2) BubbleTriangleDirection.LeftTop else BubbleTriangleDirection.LeftBottom
            }
            else -> {
                if (viewY < screenY / 2) BubbleTriangleDirection.RightTop else BubbleTriangleDirection.RightBottom
            }
        }

        currentBubbleTriangleDirection = newDirection

        // Child sizes are only valid after layout. Otherwise positioning waits for the next layout
        // pass of this view.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            val tvBubbleTextWidth = binding.tvBubbleText.width
            val tvBubbleTextHeight = binding.tvBubbleText.height
            when (currentBubbleTriangleDirection) {
                BubbleTriangleDirection.RightBottom -> {
                    // The bubble's right side ends 20dp past the anchor's left edge, and it sits
                    // above the anchor by text height plus triangle height. Example: viewX 500,
                    // text width 300 and 20dp = 40px give x 240.
                    x = (viewX - tvBubbleTextWidth + context.dpToPx(20)).toFloat()
                    y = (viewY - tvBubbleTextHeight - binding.ivTriangleRB.height).toFloat()
                }
                BubbleTriangleDirection.LeftBottom -> {
                    x = (viewX + attachedView.width - context.dpToPx(20)).toFloat()
                    y = (viewY - tvBubbleTextHeight - binding.ivTriangleLB.height).toFloat()
                }
                BubbleTriangleDirection.RightTop -> {
                    x = (viewX - tvBubbleTextWidth + context.dpToPx(20)).toFloat()
                    // Top variants put the bubble directly below the anchor's bottom edge.
                    y = (viewY + attachedView.height).toFloat()
                }
                BubbleTriangleDirection.LeftTop -> {
                    x = (viewX + attachedView.width - context.dpToPx(20)).toFloat()
                    y = (viewY + attachedView.height).toFloat()
                }
            }
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener is removed first so the positioning runs only once.
                    v.removeOnLayoutChangeListener(this)
                    val tvBubbleTextWidth = binding.tvBubbleText.width
                    val tvBubbleTextHeight = binding.tvBubbleText.height
                    when (currentBubbleTriangleDirection) {
                        BubbleTriangleDirection.RightBottom -> {
                            x = (viewX - tvBubbleTextWidth + context.dpToPx(20)).toFloat()
                            y = (viewY - tvBubbleTextHeight - binding.ivTriangleRB.height).toFloat()
                        }
                        BubbleTriangleDirection.LeftBottom -> {
                            x = (viewX + attachedView.width - context.dpToPx(20)).toFloat()
                            y = (viewY - tvBubbleTextHeight - binding.ivTriangleLB.height).toFloat()
                        }
                        BubbleTriangleDirection.RightTop -> {
                            x = (viewX - tvBubbleTextWidth + context.dpToPx(20)).toFloat()
                            y = (viewY + attachedView.height).toFloat()
                        }
                        BubbleTriangleDirection.LeftTop -> {
                            x = (viewX + attachedView.width - context.dpToPx(20)).toFloat()
                            y = (viewY + attachedView.height).toFloat()
                        }
                    }
                }
            })
        }

        // The anchor listener is registered only while no anchor layout has happened yet.
        if (isNotAttached) {
            i("attach bubble")
            // reposition the bubble whenever the anchor view is laid out again
            attachedView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Cleared before the recursive call so that call does not register another
                    // listener.
                    isNotAttached = false
                    attachToView(attachedView)
                }
            })
        }
    }

    /**
     * Fades out over 200 ms. onEnd also runs if the animation is cancelled, because doOnEnd fires
     * after a cancel too.
     */
    fun hideBubble(onEnd: () -> Unit) {
        val anim2 = ObjectAnimator.ofFloat(binding.rootView, ALPHA, 1f, 0f).apply {
            addUpdateListener {
                binding.rootView.requestLayout()
            }
            duration = 200L
        }
        anim2.doOnEnd {
            onEnd()
        }
        anim2.start()
    }
}
