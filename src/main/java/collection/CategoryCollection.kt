package collection

import channelpage.ChannelPage
import java.io.Serializable

/** A category of the home screen with its first page of channels. */
data class CategoryCollection(val id: Long, val name: String, val channelPage: ChannelPage) : Serializable
