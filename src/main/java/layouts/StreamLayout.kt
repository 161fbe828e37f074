package layouts

import android.widget.LinearLayout
import android.widget.LinearLayout.LayoutParams
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import tv.sputnik24.android.databinding.FragmentStreamBinding
import tv.sputnik24.android.ui.screen.main.player.StreamFragmentOrientation

/**
 * Upright the player sits above the chat (two fifths of the height to three); on its side the player fills the width beside the chat
 * panel, open (weight 0.7) when [chatShown].
 */
fun FragmentStreamBinding.updateLayout(orientation: StreamFragmentOrientation, chatShown: Boolean) {
    val vertical = orientation == StreamFragmentOrientation.Vertical
    rootView.orientation = if (vertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
    playerContainer.layoutParams =
        if (vertical) LayoutParams(MATCH_PARENT, 0, 0.4f) else LayoutParams(0, MATCH_PARENT, 1f)
    chatContainer.layoutParams =
        if (vertical) LayoutParams(MATCH_PARENT, 0, 0.6f) else LayoutParams(0, MATCH_PARENT, if (chatShown) 0.7f else 0f)
}
