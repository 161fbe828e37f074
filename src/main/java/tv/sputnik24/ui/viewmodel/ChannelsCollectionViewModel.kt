/*
 * Loads a channel list for a tag or the favourite channels and publishes the result through the
 * latest Channels2State and a stream of one-shot CollectionEvent values. Each fetch runs in
 * viewModelScope and emits Loading with ShowLoading. It then emits either LoadedSuccessfully with
 * ShowChannels, or Fail with an error or unauthorized event. An expired access token leads to one
 * refresh and one retry.
 */
package tv.sputnik24.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import tv.sputnik24.core.common.AppException.NetworkException.AccessTokenExpired
import tv.sputnik24.core.common.AppException.NetworkException.RefreshTokenExpired
import tv.sputnik24.core.common.AppException.TokenNotExist
import tv.sputnik24.core.domain.Channel2Model
import tv.sputnik24.core.interactor.CollectionInteractor
import tv.sputnik24.core.interactor.usecase.RefreshTokenUseCase
import tv.sputnik24.remote.datasource.CollectionRemoteDataSourceImpl
import tv.sputnik24.ui.model.Channel2
import tv.sputnik24.ui.viewmodel.effect.CollectionEvent
import tv.sputnik24.ui.viewmodel.state.Channels2State
import tv.sputnik24.util.viewmodel.BaseViewModel
import tv.sputnik24.ui.viewmodel.state.`Channels2State$Fail`
import tv.sputnik24.ui.viewmodel.state.`Channels2State$LoadedSuccessfully`
import tv.sputnik24.ui.viewmodel.state.`Channels2State$Loading`
import tv.sputnik24.ui.viewmodel.effect.`CollectionEvent$ShowChannels`
import tv.sputnik24.ui.viewmodel.effect.`CollectionEvent$ShowError`
import tv.sputnik24.ui.viewmodel.effect.`CollectionEvent$ShowLoading`
import tv.sputnik24.ui.viewmodel.effect.`CollectionEvent$ShowUnauthorizedState`

class ChannelsCollectionViewModel(
    private val collectionInteractor: CollectionInteractor,
    private val refreshTokenUseCase: RefreshTokenUseCase
) : BaseViewModel() {
    var lastFocusedAdapterPosition: Int = 0

    /**
     * Null means no fetch has run yet; being a StateFlow it keeps only the newest outcome.
     */
    private val _channelsCollectionState = MutableStateFlow<Channels2State?>(null)
    val channelsCollectionState: StateFlow<Channels2State?> = _channelsCollectionState
    /**
     * Has no replay, so an event emitted while nothing collects it is dropped; the list can then
     * be read from channelsCollectionState.
     */
    private val _collectionEvents = MutableSharedFlow<CollectionEvent>()
    val collectionEvents = _collectionEvents


    fun fetchChannelsByTagId(categoryId: Int) {
        viewModelScope.launch {
            // A list already stored by either fetch is sent again as ShowChannels with no network
            // call, and cancel() ends this coroutine.
            if (channelsCollectionState.value is `Channels2State$LoadedSuccessfully`) {
                val channels = (channelsCollectionState.value as `Channels2State$LoadedSuccessfully`).channels
                _collectionEvents.emit(`CollectionEvent$ShowChannels`(channels))
                cancel()
            } else {
                // In every branch the state is emitted before the event, so a collector handling
                // the event already sees the matching state.
                _channelsCollectionState.emit(`Channels2State$Loading`.INSTANCE)
                _collectionEvents.emit(`CollectionEvent$ShowLoading`.INSTANCE)

                try {
                    val remoteDataSource = collectionInteractor.collectionRepository.collectionRemoteDataSource
                    // If the data source is not a CollectionRemoteDataSourceImpl, the
                    // ClassCastException reaches the generic catch below and is reported as
                    // ShowError.
                    with (remoteDataSource as CollectionRemoteDataSourceImpl) {
                        // On an expired access token, refresh it once and retry
                        val channelsResponse: List<Channel2Model> = try {
                            getChannelsByTagId(categoryId)
                        } catch (e: AccessTokenExpired) {
                            refreshTokenUseCase.invoke()
                            getChannelsByTagId(categoryId)
                        }
                        val uiModels2 = channelsResponse.map {
                            Channel2.Companion.fromCoreModel(it)
                        }
                        // For example, three Channel2Model become three Channel2; the state holds
                        // its own ArrayList copy, while the event carries the mapped list.
                        val res = `Channels2State$LoadedSuccessfully`(ArrayList(uiModels2))
                        _channelsCollectionState.emit(res)
                        _collectionEvents.emit(`CollectionEvent$ShowChannels`(uiModels2))
                    }
                } catch (e: TokenNotExist) {
                    _channelsCollectionState.emit(`Channels2State$Fail`(e))
                    _collectionEvents.emit(`CollectionEvent$ShowUnauthorizedState`.INSTANCE)
                } catch (e: Exception) {
                    _channelsCollectionState.emit(`Channels2State$Fail`(e))
                    _collectionEvents.emit(`CollectionEvent$ShowError`(e))
                }
            }
        }
    }


    fun fetchFavouriteChannels() {
        viewModelScope.launch {
            // Either branch continues to the request below; with a stored list no Loading is
            // emitted, so the old list stays in state until replaced.
            if (channelsCollectionState.value is `Channels2State$LoadedSuccessfully`) {
                val channels = (channelsCollectionState.value as `Channels2State$LoadedSuccessfully`).channels
                _collectionEvents.emit(`CollectionEvent$ShowChannels`(channels))
            } else {
                _channelsCollectionState.emit(`Channels2State$Loading`.INSTANCE)
                _collectionEvents.emit(`CollectionEvent$ShowLoading`.INSTANCE)
            }

            try {
                val channelsResponse: List<Channel2Model> = try {
                    collectionInteractor.collectionRepository.getFavouriteChannels()
                } catch (e: AccessTokenExpired) {
                    // A RefreshTokenExpired from the refresh or the retry records Fail, emits
                    // ShowError, and return@launch skips the mapping below.
                    try {
                        refreshTokenUseCase.invoke()
                        collectionInteractor.collectionRepository.getFavouriteChannels()
                    } catch (e: RefreshTokenExpired){
                        _channelsCollectionState.emit(`Channels2State$Fail`(e))
                        _collectionEvents.emit(`CollectionEvent$ShowError`(e))
                        return@launch
                    }

                }
                val uiModels2 = channelsResponse.map {
                    Channel2.Companion.fromCoreModel(it)
                }
                val res = `Channels2State$LoadedSuccessfully`(ArrayList(uiModels2))
                _channelsCollectionState.emit(res)
                _collectionEvents.emit(`CollectionEvent$ShowChannels`(uiModels2))
            } catch (e: TokenNotExist) {
                _channelsCollectionState.emit(`Channels2State$Fail`(e))
                _collectionEvents.emit(`CollectionEvent$ShowUnauthorizedState`.INSTANCE)
            } catch (e: Exception) {
                _channelsCollectionState.emit(`Channels2State$Fail`(e))
                _collectionEvents.emit(`CollectionEvent$ShowError`(e))
            }
        }
    }
}
