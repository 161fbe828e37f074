/*
 * Loads a home screen's category and channel lists from the repository behind the interactor and
 * publishes each result twice: as a value in a StateFlow and as one-shot HomeEvent emissions on a
 * SharedFlow. Every fetch first sets its state to Loading and emits a loading or shimmer event,
 * then calls the repository. If that call throws AccessTokenExpired, the fetch refreshes once
 * through the use case and repeats the call; RefreshTokenExpired ends it with a Fail state and a
 * ShowError event. Both channel fetches write the same channel state, so when their coroutines
 * overlap, whichever finishes last decides the value. The focus fields are plain mutable values
 * that this class does not read.
 */
package tv.sputnik24.ui.viewmodel

import androidx.lifecycle.viewModelScope
import javax.net.ssl.SSLHandshakeException

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.common.AppException.NetworkException.AccessTokenExpired
import tv.sputnik24.core.common.AppException.NetworkException.RefreshTokenExpired
import tv.sputnik24.core.domain.Channel2Model
import tv.sputnik24.core.interactor.Home2Interactor
import tv.sputnik24.core.interactor.usecase.RefreshTokenUseCase
import tv.sputnik24.ui.model.Category2
import tv.sputnik24.ui.model.`Category2$Companion`
import tv.sputnik24.ui.model.Channel2
import tv.sputnik24.ui.viewmodel.effect.HomeEvent
import tv.sputnik24.ui.viewmodel.state.Categories2State
import tv.sputnik24.ui.viewmodel.state.Channels2State
import tv.sputnik24.ui.viewmodel.state.RecyclerState
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.core.util.logger.e
import tv.sputnik24.core.util.logger.w
import tv.sputnik24.util.viewmodel.BaseViewModel
import tv.sputnik24.ui.viewmodel.state.`Categories2State$Fail`
import tv.sputnik24.ui.viewmodel.state.`Categories2State$LoadedSuccessfully`
import tv.sputnik24.ui.viewmodel.state.`Categories2State$Loading`
import tv.sputnik24.ui.viewmodel.state.`Channels2State$Fail`
import tv.sputnik24.ui.viewmodel.state.`Channels2State$LoadedSuccessfully`
import tv.sputnik24.ui.viewmodel.state.`Channels2State$Loading`
import tv.sputnik24.ui.viewmodel.effect.`HomeEvent$ChangeCategoriesLoading`
import tv.sputnik24.ui.viewmodel.effect.`HomeEvent$ChangeChannelsLoading`
import tv.sputnik24.ui.viewmodel.effect.`HomeEvent$SetChannelsShimmer`
import tv.sputnik24.ui.viewmodel.effect.`HomeEvent$ShowCategories`
import tv.sputnik24.ui.viewmodel.effect.`HomeEvent$ShowChannels`
import tv.sputnik24.ui.viewmodel.effect.`HomeEvent$ShowError`
import tv.sputnik24.ui.viewmodel.effect.`HomeEvent$ShowKidsChannels`

class Home2ViewModel(
    private val home2Interactor: Home2Interactor,
    private val refreshTokenUseCase: RefreshTokenUseCase,
) : BaseViewModel() {

    /**
     * Stays null until the first fetchCategories call, so observers can tell "never requested"
     * apart from Loading or Fail.
     */
    private val _categoriesState: MutableStateFlow<Categories2State?> = MutableStateFlow(null)
    val categories2State: StateFlow<Categories2State?> = _categoriesState

    /**
     * Shared by fetchAllChannels and fetchChannelsByCategory, and reset to null by clearCache.
     */
    private val _channelsState: MutableStateFlow<Channels2State?> = MutableStateFlow(null)
    val channelsState: StateFlow<Channels2State?> = _channelsState

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector has
     * taken the event, and an event emitted while nothing collects is lost.
     */
    private val _homeEvents = MutableSharedFlow<HomeEvent>()
    val homeEvents: SharedFlow<HomeEvent> = _homeEvents

    /**
     * Resets the channel state to null before clearing the repository cache; the category state
     * and the saved list state are kept.
     */
    fun clearCache() {
        d("clearCache")
        _channelsState.value = null
        home2Interactor.home2Repository.clearCache()
    }

    /**
     * Loads all channels. An expired access token is refreshed once and the request is repeated.
     */
    fun fetchAllChannels() {
        viewModelScope.launch {
            _channelsState.value = `Channels2State$Loading`.INSTANCE
            // The state is set before the event is emitted, so a collector reacting to the shimmer
            // already sees Loading.
            _homeEvents.emit(`HomeEvent$SetChannelsShimmer`.INSTANCE)
            try {
                // The inner try catches only AccessTokenExpired. Anything the repeated call throws
                // other than RefreshTokenExpired, including a second AccessTokenExpired, is not
                // retried and goes to the outer handlers.
                val allChannels = try {
                    home2Interactor.home2Repository.getAllChannels()
                } catch (e: AccessTokenExpired) {
                    try {
                        refreshTokenUseCase.invoke()
                        home2Interactor.home2Repository.getAllChannels()
                    } catch (e: RefreshTokenExpired) {
                        _channelsState.value = `Channels2State$Fail`(e)
                        _homeEvents.emit(`HomeEvent$ShowError`(e))
                        return@launch
                    }
                }
                // Each core model is mapped to the UI Channel2 and copied into an ArrayList; the
                // state and the event receive the same list instance.
                val allChannels2 = ArrayList(allChannels.map { Channel2.Companion.fromCoreModel(it) })
                _channelsState.value = `Channels2State$LoadedSuccessfully`(allChannels2)
                // A successful load of all channels emits ShowKidsChannels, whereas
                // fetchChannelsByCategory emits ShowChannels for the same kind of list.
                _homeEvents.emit(`HomeEvent$ShowKidsChannels`(allChannels2))
            } catch (e: AppException) {
                w("ex: ${e.message}")
                _channelsState.value = `Channels2State$Fail`(e)
                _homeEvents.emit(`HomeEvent$ChangeChannelsLoading`())
                _homeEvents.emit(`HomeEvent$ShowError`(e))
            } catch (e: Exception) {
                e(this, "ex: ${e.message}")
                _channelsState.value = `Channels2State$Fail`(e)
                _homeEvents.emit(`HomeEvent$ChangeChannelsLoading`())
                _homeEvents.emit(`HomeEvent$ShowError`(e))
            }
        }
    }

    fun fetchCategories() {
        viewModelScope.launch {
            _categoriesState.value = `Categories2State$Loading`.INSTANCE
            // Loading is signalled with true here and cleared with false on every failure path;
            // the success path emits ShowCategories instead.
            _homeEvents.emit(`HomeEvent$ChangeCategoriesLoading`(true))
            try {
                val mainCategories = try {
                    home2Interactor.home2Repository.getCategories()
                } catch (e: AccessTokenExpired) {
                    try {
                        refreshTokenUseCase.invoke()
                        home2Interactor.home2Repository.getCategories()
                    } catch (e: RefreshTokenExpired) {
                        _categoriesState.value = `Categories2State$Fail`(e)
                        _homeEvents.emit(`HomeEvent$ChangeCategoriesLoading`(false))
                        _homeEvents.emit(`HomeEvent$ShowError`(e))
                        return@launch
                    }
                }
                // A fixed entry is inserted at index 0, ahead of the mapped categories, so three
                // categories from the repository give a list of four with the fixed one first.
                val categories = ArrayList(mainCategories.map { `Category2$Companion`.fromCoreModel(it) })
                    .apply { add(0, Category2("Все каналы", 0, null)) }
                _categoriesState.value = `Categories2State$LoadedSuccessfully`(categories)
                _homeEvents.emit(`HomeEvent$ShowCategories`(categories))
            } catch (e: AppException) {
                w("ex: ${e.message}")
                _categoriesState.value = `Categories2State$Fail`(e)
                _homeEvents.emit(`HomeEvent$ChangeCategoriesLoading`(false))
                _homeEvents.emit(`HomeEvent$ShowError`(e))
            } catch (e: SSLHandshakeException) {
                e.printStackTrace()
                _categoriesState.value =
                    `Categories2State$Fail`(AppException.NoInternetConnectionException)
                _homeEvents.emit(`HomeEvent$ChangeCategoriesLoading`(false))
                _homeEvents.emit(`HomeEvent$ShowError`(AppException.NoInternetConnectionException))
            } catch (e: Exception) {
                e.printStackTrace()
                e(this, "ex: ${e.message}")
                _categoriesState.value = `Categories2State$Fail`(e)
                _homeEvents.emit(`HomeEvent$ChangeCategoriesLoading`(false))
                _homeEvents.emit(`HomeEvent$ShowError`(e))
            }
        }
    }

    /**
     * Records which list last held focus; Category and Channel carry an index, while Default
     * carries none.
     */
    sealed class LastFocus {
        class Category(val position: Int) : LastFocus()
        class Channel(val position: Int) : LastFocus()
        object Default : LastFocus()
    }

    var lastFocus: LastFocus? = null
    var lastFocusedChannelPosition = 0
    /**
     * The first component is untyped and only the second is an Int; this class never reads or
     * writes the pair.
     */
    var currentCategoryWithPosition: Pair<*, Int>? = null
    /**
     * One instance lives as long as the ViewModel; only fetchChannelsByCategory touches it.
     */
    val channelsRecyclerState: RecyclerState = RecyclerState()

    /**
     * Loads the channels of a category; category 0 means all channels. The saved list state is
     * dropped when the category changes.
     */
    fun fetchChannelsByCategory(categoryId: Int) {
        viewModelScope.launch {
            _channelsState.value = `Channels2State$Loading`.INSTANCE
            // For example, with state saved for category 5, fetching 5 keeps it, while fetching 7
            // sets the state to null and categoryId to 7. This runs before the load, so the state
            // is dropped even if the load then fails.
            if (categoryId != channelsRecyclerState.categoryId) {
                channelsRecyclerState.state = null
                channelsRecyclerState.categoryId = categoryId
            }
            _homeEvents.emit(`HomeEvent$SetChannelsShimmer`.INSTANCE)
            try {
                // Every loadChannels call uses the same categoryId, so the retry after a token
                // refresh requests the same category.
                val channels = try {
                    loadChannels(categoryId)
                } catch (e: AccessTokenExpired) {
                    try {
                        refreshTokenUseCase.invoke()
                        loadChannels(categoryId)
                    } catch (e: RefreshTokenExpired) {
                        _channelsState.value = `Channels2State$Fail`(e)
                        _homeEvents.emit(`HomeEvent$ChangeChannelsLoading`())
                        _homeEvents.emit(`HomeEvent$ShowError`(e))
                        return@launch
                    }
                }
                val channels2 = ArrayList(channels.map { Channel2.Companion.fromCoreModel(it) })
                _channelsState.value = `Channels2State$LoadedSuccessfully`(channels2)
                _homeEvents.emit(`HomeEvent$ShowChannels`(channels2))
            } catch (e: AppException) {
                w("ex: ${e.message}")
                _channelsState.value = `Channels2State$Fail`(e)
                _homeEvents.emit(`HomeEvent$ChangeChannelsLoading`())
                _homeEvents.emit(`HomeEvent$ShowError`(e))
            } catch (e: Exception) {
                e(this, "ex: ${e.message}")
                _channelsState.value = `Channels2State$Fail`(e)
                _homeEvents.emit(`HomeEvent$ChangeChannelsLoading`())
                _homeEvents.emit(`HomeEvent$ShowError`(e))
            }
        }
    }

    /**
     * Category id 0 selects getAllChannels, and any other value, negatives included, goes to
     * getChannelsByCategory; the retry path can call it twice in one fetch.
     */
    private suspend fun loadChannels(categoryId: Int): List<Channel2Model> {
        return if (categoryId == 0)
            home2Interactor.home2Repository.getAllChannels()
        else
            home2Interactor.home2Repository.getChannelsByCategory(categoryId)
    }

}
