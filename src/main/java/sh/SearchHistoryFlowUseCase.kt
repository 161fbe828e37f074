package sh

import search.SearchLocalSource

/** The search history kept on the device, as it changes. */
class SearchHistoryFlowUseCase(private val searchLocalSource: SearchLocalSource) {
    fun execute() = searchLocalSource.observeSearchHistory()
}
