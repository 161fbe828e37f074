/*
 * Maps each nullable channel row from the wrapped flow to a ChannelDomain, adding the tags and
 * favorite state read from the DAO on every emission.
 */
package tv.sputnik24.local.database.dao

import tv.sputnik24.local.database.entity.ChannelEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.local.database.entity.mapper.ChannelMapper.toDomain

internal class ChannelDomainFlow(
    private val flow: Flow<ChannelEntity?>,
    private val dao: GetCategoriesDao,
    private val channelId: Long,
) : Flow<ChannelDomain?> {
    override suspend fun collect(collector: FlowCollector<ChannelDomain?>) {
        flow.collect {
            // A null row is passed on as null with no DAO calls; both lookups use the
            // constructor's channelId, not the row's own id.
            collector.emit(it?.let { entity ->
                entity.toDomain(
                    tags = dao.getTagDomainListByChannelId(channelId),
                    isFavorite = dao.channelIsFavorite(channelId),
                )
            })
        }
    }
}
