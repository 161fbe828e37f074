/*
 * Builds a yes/no panel that asks whether to report a chat message's author, and it works with
 * D-pad keys as well as clicks. The init block wires both buttons: Yes calls the OK listener and
 * then the dismiss listener, No only dismisses, and releasing Back on either button dismisses.
 * setMessageModel writes the question with the author's nickname in the author's colour.
 * attachToView places the panel above or below the message and moves focus to No. The listeners
 * are read only when a button fires, so they can be set at any time after construction.
 */
package tv.sputnik24.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.varni.vastushastraintelugu.R
import tv.sputnik24.core.domain.ChatMessageModel
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.core.util.logger.e
import tv.sputnik24.core.util.logger.i
import tv.sputnik24.databinding.ViewReportDialogBinding

class ReportDialog(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    var binding: ViewReportDialogBinding? = null

    init {
        val v = inflate(context, R.layout.view_report_dialog, this)
        v.background = ContextCompat.getDrawable(context, R.drawable.bg_dialog_h_gradient)

        binding = ViewReportDialogBinding.bind(v)

        binding?.run {
            btnYes.setOnClickListener {
                okButtonListener?.invoke()
                dismissListener?.invoke()
            }
            // On key down, Right moves focus to No and the other three arrows are consumed, so
            // focus stays within the pair; all other keys are left unhandled.
            btnYes.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_UP -> {}
                        KeyEvent.KEYCODE_DPAD_RIGHT -> btnNo.requestFocus()
                        KeyEvent.KEYCODE_DPAD_DOWN -> {}
                        KeyEvent.KEYCODE_DPAD_LEFT -> {}
                        else -> return@setOnKeyListener false
                    }
                    true
                } else if (event.action == KeyEvent.ACTION_UP) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            dismissListener?.invoke()
                        }
                        else -> return@setOnKeyListener false
                    }
                    true
                } else {
                    false
                }
            }

            btnNo.setOnClickListener {
                dismissListener?.invoke()
            }
            // Mirrors Yes: Left returns focus to Yes, the other arrows are consumed, and Back at
            // key up dismisses.
            btnNo.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN)
                {
                    when (keyCode) {
                        KeyEvent.KEYCODE_DPAD_UP -> {}
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {}
                        KeyEvent.KEYCODE_DPAD_DOWN -> {}
                        KeyEvent.KEYCODE_DPAD_LEFT -> btnYes.requestFocus()
                        else -> return@setOnKeyListener false
                    }
                    true
                } else if (event.action == KeyEvent.ACTION_UP) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            dismissListener?.invoke()
                        }
                        else -> return@setOnKeyListener false
                    }
                    true
                } else false
            }
        }
    }

    /**
     * Set by attachToView and read only by its positioning code.
     */
    private var isBelowMessage = true
    /**
     * These initializers run after the init block, but they only set null before any setter can be
     * called, and the button lambdas read them at click time.
     */
    private var okButtonListener: (()->Unit)? = null

    fun setOkButtonListener(okButtonListener: () -> Unit) {
        this.okButtonListener = okButtonListener
    }

    private var messageModel: ChatMessageModel? = null

    fun getMessageModel(): ChatMessageModel? = messageModel

    fun setMessageModel(messageModel: ChatMessageModel) {
        this.messageModel = messageModel
        // Without a binding only the model is stored and the title text is left unchanged.
        if(binding != null){
            val messageTitle = context.getString(R.string.report_are_you_shure, messageModel.nickname)
            // Example: a 30-character title with a 5-character nickname colours indices 24 to 28;
            // Color.parseColor throws IllegalArgumentException when the model's colour string
            // can't be parsed.
            val nickLen = messageModel.nickname.length
            val str = SpannableString(messageTitle)
            // Colours the nickname, which sits just before the last character of the text
            str.setSpan(
                ForegroundColorSpan(Color.parseColor(messageModel.color)),
                messageTitle.length - nickLen - 1,
                messageTitle.length-1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding!!.tvReportUser.text = str
        }
    }

    private var dismissListener: (() -> Unit)? = null

    fun setDismissListener(dismissListener: () -> Unit) {
        this.dismissListener = dismissListener
    }

    /**
     * Returns the default display size in pixels, or (0, 0) after logging if reading it throws;
     * with 0, every anchor counts as lower half and the panel goes above it.
     */
    private fun getWindowSize(): Pair<Int, Int> {
        var screenWidth = 0
        var screenHeight = 0
        try {
            val wm =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            screenWidth = size.x
            screenHeight = size.y
        } catch (e: Exception) {
            e.printStackTrace()
            e(this@ReportDialog, "getWindowSize ex: ${e.message}")
        }
        i(this@ReportDialog, "window size: x:${screenWidth} y:$screenHeight")
        return Pair(screenWidth, screenHeight)
    }

    /**
     * Unlike the reactions list there is no 28dp overlap here, and the panel always starts at x 0.
     */
    fun attachToView(chatMessage: View){
        val parentLocation = IntArray(2)
        chatMessage.getLocationOnScreen(parentLocation)
        val screenVY = parentLocation[1]
        // Example: in a 1080 px-high window an anchor at y 400 is in the top half, so the panel
        // goes below it.
        val isViewOnTopHalfOfScreen = screenVY <  getWindowSize().second / 2
        d(this, "isViewOnTopHalfOfScreen = $isViewOnTopHalfOfScreen")
        isBelowMessage = isViewOnTopHalfOfScreen

        // The above case needs the panel's own height, so before a finished layout this waits for
        // the next layout pass and removes the listener after that one call.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            val height = binding?.rootView?.height?.toFloat() ?: 0f
            if (isBelowMessage) {
                // Below: the top edge meets the anchor's bottom, e.g. an anchor at 400 with height
                // 120 gives y 520.
                y = screenVY + chatMessage.height.toFloat()
            } else {
                // Above: the bottom edge meets the anchor's top, e.g. an anchor at 900 with panel
                // height 300 gives y 600.
                y = screenVY - height
            }
            x = 0f
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    removeOnLayoutChangeListener(this)
                    val height = binding?.rootView?.height?.toFloat() ?: 0f
                    if (isBelowMessage) {
                        y = screenVY + chatMessage.height.toFloat()
                    } else {
                        y = screenVY - height
                    }
                    x = 0f
                }
            })
        }
        // Runs at once, even when positioning is deferred, so No holds focus by default.
        binding?.btnNo?.requestFocus()
    }
}
