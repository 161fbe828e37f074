/*
 * Holds live chat messages in memory, with the newest at index 0.
 */
package history

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chat.ChatMessageVH
import model.ChatMessage

/** The messages that came live since the chat opened, newest first. */
class ChatHistoryAdapter : RecyclerView.Adapter<ChatMessageVH>() {
    private val items = mutableListOf<ChatMessage>()

    fun prepend(messages: List<ChatMessage>) {
        // Each batch is reversed before it goes in front, so for a batch [a, b] the list starts b,
        // a, followed by the older items.
        items.addAll(0, messages.reversed())
        // Only the new range is announced; the existing rows shift down.
        notifyItemRangeInserted(0, messages.size)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChatMessageVH.create(parent)

    override fun onBindViewHolder(holder: ChatMessageVH, position: Int) = holder.bind(items[position])
}
