/*
 * Turns a flow of stored search query lists into a flow of channel search parameter lists, mapping
 * each list inside the upstream emission, so collection runs on the caller's coroutine with no
 * buffering.
 */
package tv.sputnik24.local.database.dao

import tv.sputnik24.local.database.entity.SearchQueryEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import search.ChannelSearchParams

/**
 * Flow that maps upstream search history entities to domain models.
 */
class SearchHistoryFlowMap(
    private val upstream: Flow<List<SearchQueryEntity>>,
) : Flow<List<ChannelSearchParams>> {
    override suspend fun collect(collector: FlowCollector<List<ChannelSearchParams>>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(
        private val downstream: FlowCollector<List<ChannelSearchParams>>,
    ) : FlowCollector<List<SearchQueryEntity>> {
        override suspend fun emit(value: List<SearchQueryEntity>) {
            // Only each entity's query text is carried over; an empty upstream list is passed on
            // as an empty list.
            downstream.emit(value.map { ChannelSearchParams(it.query) })
        }
    }
}
