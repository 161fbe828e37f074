package tv.sputnik24.ui.fragment

import com.varni.vastushastraintelugu.R
import tv.sputnik24.core.domain.ChatMessageModel

class ReplyMessageAction(
    private val fragment: PlayerWithChatFragment,
    private val parentMessageModel: ChatMessageModel
) {
    suspend fun invoke() {
        // Users who are not authorized get only a toast, and the chat state stays unchanged.
        if (fragment.checkIsUserAuthorized()) {
            fragment.binding(
                ConfirmDialogAction(
                    21,
                    fragment,
                    parentMessageModel
                )
            )
            // The keyboard is shown before focus is requested.
            fragment.playerViewModel?.changeChatKeyboardVisibility(true)
            fragment.binding(NeedFocusAction)
        } else {
            fragment.showToastLong(
                fragment.getString(
                    R.string.auth_required
                )
            )
        }
    }
}
