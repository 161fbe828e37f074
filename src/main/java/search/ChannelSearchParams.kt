package search

/** A search query, as typed and as kept in the search history. */
data class ChannelSearchParams(val query: String)
