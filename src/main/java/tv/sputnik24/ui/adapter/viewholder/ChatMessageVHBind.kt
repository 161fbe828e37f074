@file:JvmName("ChatMessageVHBind")

package tv.sputnik24.ui.adapter.viewholder

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.view.isVisible
import tv.sputnik24.core.domain.ChatMessageModel
import tv.sputnik24.core.domain.ChatReactionModel
import tv.sputnik24.ui.model.ChatReactionUI

/**
 * Shows a message in its holder: the author in the message's colour, then the text; the message it
 * replies to above it; its reactions below. A hidden message shows only to its author.
 */
fun bindChatMessageViewHolder(holder: ChatMessageVH, message: ChatMessageModel) {
    holder.messageModel = message
    with(holder.binding) {
        root.isVisible = !message.isHide || message.isYourMessage == true
        tvChatMessage.text = SpannableStringBuilder(message.nickname).apply {
            runCatching { Color.parseColor(message.color) }.getOrNull()?.let { setSpan(ForegroundColorSpan(it), 0, length, 0) }
            append(": ").append(message.message)
        }
        llParentMessage.isVisible = message.parent != null
        tvParentMessage.text = message.parent?.let { "${it.user}: ${it.text}" }
    }
    holder.reactionsAdapter.run {
        listOfReactions.clear()
        listOfReactions.addAll(message.reactions.filterIsInstance<ChatReactionModel>().map { ChatReactionUI(it.reactionId, it.count, it.isActive) })
        notifyDataSetChanged()
    }
}
