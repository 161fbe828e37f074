package channelpage

/** A page of channels read from the cache, with the number of cached channels. */
data class CachedChannelPage(val channelPage: ChannelPage, val channelCount: Long)
