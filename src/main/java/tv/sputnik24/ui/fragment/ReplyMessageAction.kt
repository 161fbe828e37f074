/*
 * Starts a reply to a chat message when the user is authorized. It fills the reply preview with
 * the parent message's nickname and text and stores the parent on chatViewModel. It then asks
 * playerViewModel to show the chat keyboard and focuses the input. Unauthorized users get a long
 * toast instead.
 */
package tv.sputnik24.ui.fragment

import com.varni.vastushastraintelugu.R
import android.view.View
import tv.sputnik24.core.domain.ChatMessageModel
import tv.sputnik24.extensions.binding.invoke

class ReplyMessageAction(
    private val fragment: PlayerWithChatFragment,
    private val parentMessageModel: ChatMessageModel
) {
    suspend fun invoke() {
        if (fragment.checkIsUserAuthorized()) {
            fragment.binding {
                chat.replyContainer.visibility = View.VISIBLE
                chat.tvReplyTitle.text = parentMessageModel.nickname
                chat.tvParentMessage.text = parentMessageModel.message
                // If chatViewModel is null, the preview is still shown but no parent message is
                // recorded.
                fragment.chatViewModel?.currentParentMessage = parentMessageModel
            }
            fragment.playerViewModel?.changeChatKeyboardVisibility(true)
            fragment.binding { chat.containerEditText.requestFocus() }
        } else {
            fragment.showToastLong(
                fragment.getString(
                    R.string.auth_required
                )
            )
        }
    }
}
