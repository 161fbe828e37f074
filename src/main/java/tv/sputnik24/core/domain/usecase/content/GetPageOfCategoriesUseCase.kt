/*
 * Fetches one page of categories: invoke passes the page number, the token's raw value and Options
 * to CategoryRepository.getPageOfCategories, and handleDomainResultSuspending turns that call into
 * a DomainResult.
 */
package tv.sputnik24.core.domain.usecase.content

import tv.sputnik24.core.domain.entity.model.AccessToken
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.adapter.main_category.CategoryRepository
import tv.sputnik24.core.domain.entity.model.category.PageOfCategoriesDomain
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending

class GetPageOfCategoriesUseCase(
    private val categoryRepository: CategoryRepository
) {
    suspend operator fun invoke(
        page: Int,
        accessToken: AccessToken?,
        options: Options
    ): DomainResult<PageOfCategoriesDomain> = handleDomainResultSuspending {
        // A null accessToken is passed on as null instead of failing here.
        categoryRepository.getPageOfCategories(
            page,
            accessToken?.value,
            options
        )
    }

    /**
     * When not given, channelOptions takes the channel default, which has paginationEnabled =
     * true.
     */
    data class Options(
        val loadChannels: Boolean,
        val paginationEnabled: Boolean,
        val channelOptions: GetPageOfChannelsUseCase.Options = GetPageOfChannelsUseCase.Options.defaultOptions
    )
}
