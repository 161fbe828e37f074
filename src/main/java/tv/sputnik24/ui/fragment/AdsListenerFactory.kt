/*
 * Builds a new PlayerWithChatAdEventListener for the held fragment on every invocation.
 */
package tv.sputnik24.ui.fragment

class AdsListenerFactory(private val fragment: PlayerWithChatFragment) : () -> Any {
    override fun invoke(): Any {
        return PlayerWithChatAdEventListener(fragment)
    }
}
