/*
 * Loads the channel search history and exposes it as screen state. On creation it sets Empty, then
 * on the IO dispatcher starts two sibling coroutines: one fetches history using an access token,
 * the other collects the history flow, drops entries with an empty query and passes each list to a
 * HistoryStateCollector. Connection failures during the fetch are reported as a NoConnection
 * effect, and other failures change nothing.
 */
package tv.sputnik24.android.ui.screen.main.search_channels

import androidx.lifecycle.viewModelScope
import errors.isNoConnection
import mvi.UiEvent
import search.SearchHistoryEvent
import search.SearchHistoryState
import tv.sputnik24.core.domain.entity.model.DomainResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sh.SearchHistoryFlowUseCase
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.core.domain.usecase.search.FetchHistoryUseCase
import tv.sputnik24.core.domain.usecase.token.GetTokenSafetyUseCase

/**
 * Работа с поиском каналов.
 *
 * Автоматически загружает историю поиска при инициализации.
 *
 * @property getTokenSafetyUseCase Предоставляет токен доступа.
 * @property fetchHistoryUseCase Обеспечивает загрузку истории поиска.
 * @property getSearchHistoryFlowUseCase Предоставляет поток истории поиска.
 */
class SearchHistoryViewModel(
    private val getTokenSafetyUseCase: GetTokenSafetyUseCase,
    private val fetchHistoryUseCase: FetchHistoryUseCase,
    private val getSearchHistoryFlowUseCase: SearchHistoryFlowUseCase,
) : BaseViewModel<UiEvent, SearchHistoryState, SearchHistoryEvent>() {

    init {
        viewModelScope.launch(Dispatchers.IO) {
            setState { SearchHistoryState.Empty }

            // The fetch runs in its own child coroutine so collecting the flow below does not wait
            // for the network call.
            launch {
                fetchHistory()
            }

            launch {
                // Записи с пустым запросом не показываются
                getSearchHistoryFlowUseCase.execute()
                    .map { history -> history.filterNot { it.query == "" } }
                    .collect(HistoryStateCollector(this@SearchHistoryViewModel))
            }
        }
    }

    /**
     * Обеспечивает загрузку истории поиска.
     */
    private suspend fun fetchHistory() {
        // The token is null when no access token is available, and the fetch is still made with
        // null.
        val token = getTokenSafetyUseCase().toAccessToken()?.token
        val result = fetchHistoryUseCase(token)
        // Only failures recognised as lost connectivity raise an effect; success and other errors
        // leave the state to the flow.
        if (result is DomainResult.Failure && isNoConnection(result.exception)) {
            setEffect { SearchHistoryEvent.NoConnection }
        }
    }

    override fun createInitialState(): SearchHistoryState = SearchHistoryState.Empty // Начальный стейт

    override fun handleEvent(event: UiEvent) {

    }
}
