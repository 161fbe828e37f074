/*
 * Fetches one page of channels in a category: invoke passes the category id, the page number, the
 * token's raw value and Options to CategoryRepository.getPageOfChannels, and
 * handleDomainResultSuspending turns that call into a DomainResult.
 */
package tv.sputnik24.core.domain.usecase.content

import channelpage.ChannelPage
import tv.sputnik24.core.domain.entity.model.AccessToken
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.adapter.main_category.CategoryRepository
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending

class GetPageOfChannelsUseCase(
    private val repository: CategoryRepository
) {
    suspend operator fun invoke(
        categoryId: Long,
        page: Int,
        accessToken: AccessToken?,
        options: Options
    ): DomainResult<ChannelPage> = handleDomainResultSuspending {
        // A null accessToken reaches the repository as null.
        repository.getPageOfChannels(
            categoryId,
            page,
            accessToken?.value,
            options
        )
    }

    data class Options(
        val paginationEnabled: Boolean
    ) {
        companion object {
            /**
             * This shared instance is also the default for
             * GetPageOfCategoriesUseCase.Options.channelOptions.
             */
            val defaultOptions = Options(paginationEnabled = true)
        }
    }
}
