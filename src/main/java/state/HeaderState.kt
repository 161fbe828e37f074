package state

import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

/** What home's header shows: the banner channels. */
data class HeaderState(val channels: List<ChannelDomain>)
