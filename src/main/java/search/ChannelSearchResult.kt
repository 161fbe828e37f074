package search

import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

/** The channels a search found, in the server's order. */
data class ChannelSearchResult(val channels: List<ChannelDomain>)
