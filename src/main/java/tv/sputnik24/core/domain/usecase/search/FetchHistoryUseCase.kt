/*
 * Asks the search repository to fetch history for a query and reports the outcome as a
 * DomainResult<Unit>.
 */
package tv.sputnik24.core.domain.usecase.search

import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.adapter.search.SearchRepository
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending

class FetchHistoryUseCase(
    private val searchRepository: SearchRepository
) {

    suspend operator fun invoke(query: String?): DomainResult<Unit> = handleDomainResultSuspending {
        // A null query skips the fetch, and the block still completes with Unit.
        if (query != null) searchRepository.fetchHistory(query)
    }
}
