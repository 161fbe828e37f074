package chatmapper

/**
 * Turns chat messages into what the chat list shows; [Options] picks a message's colour by whether
 * it is the user's own.
 */
class ChatMapper(val options: Options) {
    fun interface Options {
        fun colorOf(isYour: Boolean): Int
    }
}
