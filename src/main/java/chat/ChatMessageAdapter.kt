/*
 * Renders paged chat messages as single lines of text. For each message ChatMessageVH builds a
 * spanned string: the author in the message's colour, then ": " and the text. ChatMessageAdapter
 * takes items from PagingData and diffs them by whole-message equality.
 */
package chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import model.ChatMessage
import tv.sputnik24.android.databinding.VhChatMessageBinding

/** One message: its author in the author's colour, then the text. */
class ChatMessageVH(private val binding: VhChatMessageBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(message: ChatMessage) {
        binding.rootView.text = buildSpannedString {
            // A null user name becomes empty, so the line reads ": hello". The colour span then
            // covers no characters.
            color(message.color) { append(message.userName.orEmpty()) }
            append(": ").append(message.message)
        }
    }

    companion object {
        /**
         * Inflates without attaching, since RecyclerView attaches the holder's view itself.
         */
        fun create(parent: ViewGroup) = ChatMessageVH(VhChatMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}

/** The chat history's pages, newest first. */
class ChatMessageAdapter : PagingDataAdapter<ChatMessage, ChatMessageVH>(Diff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChatMessageVH.create(parent)

    override fun onBindViewHolder(holder: ChatMessageVH, position: Int) {
        // Null is a placeholder not yet loaded, and the holder is left as it was.
        getItem(position)?.let(holder::bind)
    }

    private object Diff : DiffUtil.ItemCallback<ChatMessage>() {
        /**
         * Identity is full equality, so a message whose fields change counts as a new item and is
         * removed and inserted. Two equal messages count as the same item.
         */
        override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage) = oldItem == newItem
        override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage) = oldItem == newItem
    }
}
