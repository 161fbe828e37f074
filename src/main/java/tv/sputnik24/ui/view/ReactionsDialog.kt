/*
 * Shows a vertical list of reactions pinned to a chat message on screen. The list opens below the
 * message when the message sits in the top half of the window, and above it otherwise. show must
 * run first: it measures the anchor, sets the direction, positions the list and installs a new
 * ReactionDialogAdapter whose callbacks forward to the dismiss, selection and collapsing
 * listeners. setReactionsIntoAdapter then fills that adapter, so calling it earlier does nothing.
 */
package tv.sputnik24.ui.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.varni.vastushastraintelugu.R
import tv.sputnik24.core.domain.ChatMessageModel
import tv.sputnik24.core.domain.ReactionWithImageModel
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.core.util.logger.e
import tv.sputnik24.core.util.logger.i
import tv.sputnik24.extensions.dpToPx
import tv.sputnik24.databinding.ViewReactionsDialogBinding
import tv.sputnik24.ui.adapter.ReactionDialogAdapter
import tv.sputnik24.ui.fragment.ReactionsListener

class ReactionsDialog(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    var binding: ViewReactionsDialogBinding? = null
    /**
     * True when the list opens below its anchor message; each show recomputes it and passes it to
     * the adapter that show creates.
     */
    var isBelowMessage = true
    var messageModel: ChatMessageModel? = null
        private set
    var dismissListener: (() -> Unit)? = null
        private set
    /**
     * Receives false or true from the adapter's last two callbacks; until setCollapsingListener is
     * called those callbacks do nothing.
     */
    private var collapsingReactionsListener: ((Boolean) -> Unit)? = null

    init {
        val v = inflate(context, R.layout.view_reactions_dialog, this)
        v.background = ContextCompat.getDrawable(context, R.drawable.bg_chat_message_button)

        this.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )

        binding = ViewReactionsDialogBinding.bind(v)
    }

    fun setDismissListener(dismissListener: () -> Unit) {
        this.dismissListener = dismissListener
    }

    fun setCollapsingListener(listener: (Boolean) -> Unit) {
        collapsingReactionsListener = listener
    }

    /**
     * Reads the default display size in pixels; if any step throws, the error is logged and (0, 0)
     * is returned, which makes show treat every anchor at y 0 or more as lying in the lower half.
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
            e(this@ReactionsDialog, "getWindowSize ex: ${e.message}")
        }
        i(this@ReactionsDialog, "window size: x:${screenWidth} y:$screenHeight")
        return Pair(screenWidth, screenHeight)
    }

    /**
     * Replaces the adapter's list with the given reactions sorted by ascending id, then redraws
     * the whole list; does nothing while the adapter is not a ReactionDialogAdapter, as before the
     * first show.
     */
    fun setReactionsIntoAdapter(reactions: List<ReactionWithImageModel>) {

        (adapter as? ReactionDialogAdapter)?.let { reactionAdapter ->
            d(reactionAdapter, "new reactions list = $reactions")
            reactionAdapter.listOfReactions.run {
                clear()
                addAll(reactions.sortedBy { it.id })
            }
            reactionAdapter.notifyDataSetChanged()
        }
    }

    fun show(chatMessage:ImageView?, reactionsListener: ReactionsListener, messageModel:ChatMessageModel?){
        val parentLocation = IntArray(2)
        // Throws if chatMessage is null; the anchor's on-screen top-left corner drives both the
        // direction and the position.
        chatMessage!!.getLocationOnScreen(parentLocation)
        val screenVX = parentLocation[0]
        val screenVY = parentLocation[1]
        // Example: in a 1920 px-high window the threshold is 960, so an anchor at y 500 opens the
        // list below it with reversed layout, and one at y 1200 opens it above.
        val isViewOnTopHalfOfScreen = screenVY <  getWindowSize().second / 2
        d(this, "isViewOnTopHalfOfScreen = $isViewOnTopHalfOfScreen")
        isBelowMessage = isViewOnTopHalfOfScreen
        (layoutManager as? LinearLayoutManager)?.reverseLayout = isBelowMessage

        // Positioning needs this view's own height, so it runs now only when a layout has finished
        // and none is pending; otherwise it waits for the next layout pass.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            val height = binding?.rootView?.height ?: 0
            if (isBelowMessage) {
                // Below: the list starts 28dp above the anchor's bottom edge, overlapping it; e.g.
                // an anchor at 300 with height 100 and 28dp as 56 px gives y 344.
                y = screenVY + (chatMessage.height - context.dpToPx(28)).toFloat()
            } else {
                // Above: the list's bottom edge lands 28dp below the anchor's top; e.g. an anchor
                // at 800, list height 400 and 56 px give y 456.
                y = (screenVY - (height - context.dpToPx(28))).toFloat()
            }
            x = screenVX.toFloat()
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // Removed at once so the position is set on one layout pass only and later
                    // relayouts don't move the list.
                    removeOnLayoutChangeListener(this)
                    val height = binding?.rootView?.height ?: 0
                    if (isBelowMessage) {
                        y = screenVY + (chatMessage.height - context.dpToPx(28)).toFloat()
                    } else {
                        y = (screenVY - (height - context.dpToPx(28))).toFloat()
                    }
                    x = screenVX.toFloat()
                }
            })
        }
        // Stored after positioning and readable from outside, so callers can tell which message
        // the shown reactions belong to.
        this.messageModel = messageModel
        // A fresh adapter for each show, built with the current direction; selection and the
        // second callback both dismiss first, and selection casts its argument to
        // ReactionWithImageModel, throwing on any other type.
        this.adapter = ReactionDialogAdapter(isBelowMessage, reactionsListener,
            {
                dismissListener?.invoke()
                reactionsListener.onSelectReaction(it as ReactionWithImageModel)
            },
            {
                dismissListener?.invoke()
            }, {
                collapsingReactionsListener?.invoke(false)
            }, {
                collapsingReactionsListener?.invoke(true)
            })
    }
}
