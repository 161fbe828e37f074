package history

import tv.sputnik24.core.domain.adapter.search.SearchRepository

/** Keeps a search in the device's history (SearchChannelsUseCase reaches it through the repository). */
class AddSearchHistoryUseCase(val searchRepository: SearchRepository)
