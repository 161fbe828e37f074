/*
 * Converts each emitted list of channel rows into ChannelDomain objects. ChannelMapper is given
 * lambdas that fetch a channel's tags and favorite flag from the DAO by id.
 */
package tv.sputnik24.local.database.dao

import tv.sputnik24.local.database.entity.ChannelEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.local.database.entity.mapper.ChannelMapper

internal class ChannelsByTagsFlow(
    private val flow: Flow<List<ChannelEntity>>,
    private val dao: GetCategoriesDao,
) : Flow<List<ChannelDomain>> {
    override suspend fun collect(collector: FlowCollector<List<ChannelDomain>>) {
        flow.collect {
            collector.emit(
                with(ChannelMapper) {
                    // Each source emission produces one downstream emission, and the suspend DAO
                    // lookups run within that collect step before it is emitted.
                    toDomain(
                        it,
                        fetchTags = { channelId ->
                            dao.getTagDomainListByChannelId(channelId)
                        },
                        fetchFavorite = { channelId ->
                            dao.channelIsFavorite(channelId = channelId)
                        }
                    )
                }
            )
        }
    }
}
