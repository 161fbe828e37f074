/*
 * Runs a channel search in one handleDomainResultSuspending block. It first records the params in
 * search history, then queries the repository with the params and the query text.
 */
package tv.sputnik24.core.domain.usecase.search

import search.ChannelSearchParams
import search.ChannelSearchResult
import tv.sputnik24.core.domain.entity.model.DomainResult
import history.AddSearchHistoryUseCase
import tv.sputnik24.core.domain.adapter.search.SearchRepository
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending

class SearchChannelsUseCase(
    private val searchRepository: SearchRepository,
    private val addSearchHistoryUseCase: AddSearchHistoryUseCase
) {

    suspend operator fun invoke(params: ChannelSearchParams, query: String): DomainResult<ChannelSearchResult> =
            handleDomainResultSuspending {
            // History goes through the searchRepository exposed by addSearchHistoryUseCase, not
            // this class's own repository. It is added before the search, so it is recorded even
            // if searchChannels then fails.
            addSearchHistoryUseCase.searchRepository.addHistory(params)
            searchRepository.searchChannels(params, query)
        }
}
