package tv.sputnik24.android.ui.screen.main.home

import android.os.Parcelable
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import home.HomeEvent
import home.HomeState
import kotlinx.coroutines.flow.Flow
import mvi.UiEffect
import mvi.UiEvent
import mvi.UiState
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.android.util.paging.CategoryPagingSource
import tv.sputnik24.android.util.paging.ChannelPagingSource
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

/**
 * ViewModel главного экрана приложения.
 * Управляет загрузкой категорий и их каналов через Flow.
 */
class HomeViewModel(
    private val categoryPagingSource: () -> CategoryPagingSource,
    val channelPagingSourceFactory: ChannelPagingSource.Factory,
) : BaseViewModel<UiEvent, UiState, UiEffect>() {
    /**
     * Поток категорий с пагинацией.
     * Автоматически подгружает следующие страницы при прокрутке.
     */
    val categoriesFlow =
        Pager(
            config = PagingConfig(pageSize = 5, enablePlaceholders = true),
            pagingSourceFactory = categoryPagingSource,
        ).flow

    /**
     * Кеш Flow для каналов каждой категории.
     */
    private val channelFlowsByCategory = HashMap<Long, Flow<PagingData<ChannelDomain>>>()
    /**
     * Scroll position per category id, kept in a plain map for the ViewModel's lifetime.
     */
    val scrollStates = HashMap<Long, Parcelable?>()

    override fun createInitialState(): UiState = HomeState.Initial

    override fun handleEvent(event: UiEvent) {
        // Any event that is not a HomeEvent fails here with ClassCastException.
        event as HomeEvent
    }

    /** The paged channels of one category; each (re)load gets a new paging source. */
    fun createDataOfCategoryFlow(categoryId: Long): Flow<PagingData<ChannelDomain>> =
        channelFlowsByCategory.getOrPut(categoryId) {
            Pager(
                config = PagingConfig(pageSize = 5, enablePlaceholders = true),
                pagingSourceFactory = CategoryChannelsSourceProvider(this, categoryId),
            ).flow
        }

}
