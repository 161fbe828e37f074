package tv.sputnik24.local.database.dao

import entity.SearchHistoryEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import search.ChannelSearchParams

/**
 * Flow that maps upstream search history entities to domain models.
 */
class SearchHistoryFlowMap(
    private val upstream: Flow<List<SearchHistoryEntity>>,
) : Flow<List<ChannelSearchParams>> {
    /**
     * Each collection starts a new collection of the upstream flow.
     */
    override suspend fun collect(collector: FlowCollector<List<ChannelSearchParams>>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(
        private val downstream: FlowCollector<List<ChannelSearchParams>>,
    ) : FlowCollector<List<SearchHistoryEntity>> {
        override suspend fun emit(value: List<SearchHistoryEntity>) {
            // Every list is mapped whole and in order; an empty list is passed on as an empty
            // list.
            downstream.emit(value.map { ChannelSearchParams(it.param) })
        }
    }
}
