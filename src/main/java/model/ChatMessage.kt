package model

/** One chat message as the list shows it: [timestamp] in seconds, [color] the author's colour (own or others'). */
data class ChatMessage(
    val message: String,
    val userName: String?,
    val isYour: Boolean,
    val timestamp: Long,
    val color: Int,
)

/** What the live chat socket reports. */
sealed class ChatEvent {
    object Opened : ChatEvent()
    object Closed : ChatEvent()
    data class Received(val items: List<ChatMessage>) : ChatEvent()
}
