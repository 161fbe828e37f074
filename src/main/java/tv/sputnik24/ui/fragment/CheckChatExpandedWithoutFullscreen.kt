package tv.sputnik24.ui.fragment

import com.varni.vastushastraintelugu.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.extensions.binding.invoke

suspend fun CoroutineScope.checkChatExpandedWithoutFullscreen(fragment: PlayerWithChatFragment) {
    // Если чат расширен, а плеер не в полноэкранном режиме (чего не должно быть в штатной работе),
    // то сворачиваем чат
    delay(1000)

    // playerViewModel может быть null
    fragment.playerViewModel?.let {
        // Checked only after the one-second delay, so a state that settles within it is left
        // alone.
        if (!it.isPlayerFullscreen && it.chatFrameIsExpanded) {
            d("oops, player is not fullscreen but chat expanded")
            fragment.changeChatVisibility(false)
            // Left and right focus moves from both the chat frame and the container now lead to
            // main_content.
            fragment.binding {
                chatFrame.nextFocusLeftId = R.id.main_content
                playerFrame.nextFocusLeftId = R.id.main_content
                chatFrame.nextFocusRightId = R.id.main_content
                playerFrame.nextFocusRightId = R.id.main_content
            }
        }
    }
}
