/*
 * Builds a focusable player control from an inflated layout. Its kind, icon and icon margins are
 * fixed once at construction from a styled string attribute. A focus listener set in init swaps
 * the background, tints the icon on all but one kind, and then passes the focus flag to the
 * callback stored by setSmartFocusListener. setPlayButtonState later swaps between the play and
 * pause icons, but only on the play/pause kind.
 */
package tv.sputnik24.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.setMargins
import com.varni.vastushastraintelugu.R
import tv.sputnik24.databinding.ViewPlayerButton2Binding

class PlayerButton2(context: Context, attributeSet: AttributeSet) : RelativeLayout(context, attributeSet) {
    private val binding: ViewPlayerButton2Binding?
    private var btnType = ON_DEMAND

    /**
     * Stays null until setSmartFocusListener is called. It is invoked after the built-in focus
     * styling, so it sees the button already restyled.
     */
    private var focusListener: ((Boolean) -> Unit)? = null

    init {
        binding = ViewPlayerButton2Binding.bind(
            inflate(context, R.layout.view_player_button2, this)
        )

        binding?.let { safeBinding ->
            val typedArray = context.obtainStyledAttributes(attributeSet, tv.sputnik24.R.styleable.PlayerButton2, 0, 0)
            // "0" selects the play/pause button, "1" the chat button, anything else no icon
            btnType = when (typedArray.getString(0)) {
                // The comparisons are against the constants' decimal strings, so "0" maps to PLAY
                // and "1" to PAUSE. A missing attribute gives null and falls to ON_DEMAND.
                ON_DEMAND.toString() -> PLAY
                PLAY.toString() -> PAUSE
                else -> ON_DEMAND
            }

            with(safeBinding) {
                rootView.background = ContextCompat.getDrawable(context, R.drawable.bg_btn_player_control)
                ivIcon.run {
                    setImageDrawable(
                        when (btnType) {
                            PLAY -> ContextCompat.getDrawable(context, R.drawable.ic_pause)
                            PAUSE -> ContextCompat.getDrawable(context, R.drawable.ic_chat_gradient)
                            else -> null
                        }
                    )
                }
                // The dp values are converted to pixels and truncated by toInt. For example, 15 dp
                // at density 2.0 gives 30 px on every side.
                val margins = when (btnType) {
                    PLAY -> {
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
                    }
                    PAUSE -> {
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
                    }
                    else -> {
                        0
                    }
                }
                (ivIcon.layoutParams as LayoutParams).apply {
                    setMargins(margins)
                    // Assigning the params back, together with requestLayout below, makes the new
                    // margins take effect.
                    ivIcon.layoutParams = this
                }

                ivIcon.requestLayout()

                onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                    with(safeBinding) {
                        // The PAUSE kind keeps its icon's own colours. The other kinds turn black
                        // on focus and white otherwise.
                        if (btnType != PAUSE) {
                            ivIcon.setColorFilter(
                                ContextCompat.getColor(
                                    context,
                                    if (hasFocus) R.color.black else R.color.white
                                )
                            )
                        }
                        rootView.background = ContextCompat.getDrawable(
                            context,
                            if (hasFocus) R.drawable.bg_btn_player_control_focused
                            else R.drawable.bg_btn_player_control
                        )
                    }
                    // Runs on every focus change, both gained and lost.
                    focusListener?.invoke(hasFocus)
                }
            }
        }
    }

    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        super.setOnFocusChangeListener(l)
    }

    enum class PlayButtonState {
        PLAY, PAUSE
    }

    fun setPlayButtonState(playButtonState: PlayButtonState) {
        // Other kinds ignore the call, so their icon stays as set in init.
        if (btnType != PLAY) return
        binding?.ivIcon?.apply {
            val drawableId = when (playButtonState) {
                PlayButtonState.PLAY -> R.drawable.ic_play
                PlayButtonState.PAUSE -> R.drawable.ic_pause
            }
            setImageDrawable(ContextCompat.getDrawable(this@PlayerButton2.context, drawableId))
        }
    }

    /**
     * Only one callback is kept, and a later call replaces the earlier one.
     */
    fun setSmartFocusListener(block: (Boolean) -> Unit) {
        focusListener = block
    }

    companion object {
        private const val ON_DEMAND = 0
        private const val PLAY = 1
        private const val PAUSE = 2
    }
}
