/*
 * Turns Load events into paged lists of channels with programs. Each event's params go into a
 * state flow, and pagingData switches to a pager flow looked up by those params in a cache. Equal
 * params reuse the same cached pager, which is shared through viewModelScope, instead of building
 * a new one; the cache holds up to 1000 entries. The state moves from Idle to Ready once a request
 * is set.
 */
package tv.sputnik24.android.ui.screen.main.search_program

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import cache.FunctionCacheLoader
import com.google.common.cache.CacheBuilder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import mvi.UiEffect
import program.ProgramEvent
import program.ProgramState
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.android.ui.model.ChannelLiteWithProgramModel
import tv.sputnik24.android.ui.model.toUi
import tv.sputnik24.android.util.paging.ChannelWithProgramPagingSource
import tv.sputnik24.core.domain.usecase.program.GetPageOfChannelWithProgramUseCase

@SuppressLint("StaticFieldLeak")
internal class ProgramViewModel(
    channelWithProgramPagingSourceFactory: ChannelWithProgramPagingSource.Factory,
    appContext: Context,
) : BaseViewModel<ProgramEvent, ProgramState, UiEffect>() {
    private val pagingSourceFactory = channelWithProgramPagingSourceFactory
    private val context = appContext

    // One pager flow per request, kept for up to five minutes after creation.
    private val programPagerCache = CacheBuilder.newBuilder()
        .maximumSize(1000)
        .expireAfterWrite(5, TimeUnit.MINUTES)
        .build(FunctionCacheLoader { params: GetPageOfChannelWithProgramUseCase.Params ->
            val pager = Pager(
                config = PagingConfig(
                    pageSize = 10,
                    prefetchDistance = 10,
                ),
                initialKey = null,
                pagingSourceFactory = {
                    pagingSourceFactory.create(params)
                },
            ).flow.toUi(context).cachedIn(viewModelScope)
            // Each pager asks the factory for a fresh paging source with the same params whenever
            // it needs one. It loads pages of 10 and fetches the next page when 10 items remain.
            // cachedIn keeps the loaded pages for collectors until viewModelScope ends.
            pager
        })
    /**
     * Starts as null, so pagingData emits nothing until the first Load.
     */
    private val pageRequests = MutableStateFlow<GetPageOfChannelWithProgramUseCase.Params?>(null)

    /**
     * flatMapLatest drops the previous pager when the params change. A StateFlow ignores a value
     * equal to its current one, so a second Load with equal params does not restart collection.
     */
    val pagingData: Flow<PagingData<ChannelLiteWithProgramModel>> = pageRequests
        .filterNotNull()
        .flatMapLatest { key -> programPagerCache[key] }

    override fun createInitialState(): ProgramState {
        return ProgramState.Idle
    }

    override fun handleEvent(
        event: ProgramEvent,
    ) {
        when (event) {
            is ProgramEvent.Load -> {
                viewModelScope.launch {
                    // The cache matches keys by equals and hashCode, so params that compare
                    // unequal always get a new pager.
                    pageRequests.value = event.params
                    setState { ProgramState.Ready }
                }
            }
        }
    }
}
