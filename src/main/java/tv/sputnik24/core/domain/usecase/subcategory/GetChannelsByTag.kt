/*
 * Fetches one page of channels for a tag id from the subcategory repository and returns it as a
 * DomainResult built by handleDomainResultSuspending.
 */
package tv.sputnik24.core.domain.usecase.subcategory

import tv.sputnik24.core.domain.entity.model.DomainResult
import channelpage.ChannelPage
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending
import catalog.SubcategoryRepository

class GetChannelsByTag(private val subcategoryRepository: SubcategoryRepository) {
    suspend operator fun invoke(tagId: Long): DomainResult<ChannelPage> = handleDomainResultSuspending {
        subcategoryRepository.getChannels(tagId)
    }
}
