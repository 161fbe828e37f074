/*
 * Holds chat screen state for one attached channel and turns UI actions into repository calls
 * launched in viewModelScope. attachChannel puts the channel into currentChannel, and awaitChannel
 * suspends until it is non-null, so sending and socket connection wait for attachment while a
 * reaction click without a channel does nothing. Sending, reaction fetching and reaction clicking
 * catch AccessTokenExpired, refresh the token and repeat the same call once; a failure of that
 * retry falls to the outer catch. Results leave through state flows for auth and sending progress
 * and a shared flow of one-off chat events. The user id is fetched at construction.
 */
package tv.sputnik24.ui.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.domain.ChatMessageModel
import tv.sputnik24.core.interactor.ChatInteractor
import tv.sputnik24.core.interactor.SettingsInteractor
import tv.sputnik24.core.interactor.usecase.GetUserIdUseCase
import tv.sputnik24.core.interactor.usecase.RefreshTokenUseCase
import tv.sputnik24.core.util.logger.e
import tv.sputnik24.core.util.logger.i
import tv.sputnik24.core.util.logger.w
import tv.sputnik24.remote.datasource.ChatRemoteDataSourceImpl
import tv.sputnik24.ui.model.Channel
import tv.sputnik24.ui.viewmodel.effect.*
import tv.sputnik24.ui.viewmodel.state.*
import tv.sputnik24.util.viewmodel.BaseViewModel
import tv.sputnik24.util.viewmodel.SingleLiveEvent

class ChatViewModel(
    val chatInteractor: ChatInteractor,
    private val getUserIdUseCase: GetUserIdUseCase,
    settingsInteractor: SettingsInteractor,
    val refreshTokenUseCase: RefreshTokenUseCase,
) : BaseViewModel() {
    /**
     * Null until attachChannel runs; awaitChannel, the reaction click and socket setup all read
     * it.
     */
    val currentChannel: MutableStateFlow<Channel?> = MutableStateFlow(null)

    private val _userAuthState: MutableStateFlow<UserAuthState?> =
        MutableStateFlow(null)
    val userAuthState = _userAuthState

    private val _messageSendingState: MutableStateFlow<ChatMessageState?> = MutableStateFlow(null)
    val messageSendingState = _messageSendingState

    /**
     * With no replay buffer, an event emitted while nobody collects is lost, so the screen must be
     * collecting before actions that report toasts or errors.
     */
    private val _chatEvent = MutableSharedFlow<ChatEvent>()
    val chatEvent = _chatEvent

    private val _dontForwardScreenEvents = SingleLiveEvent()

    var currentParentMessage: ChatMessageModel? = null
    var lastUpDownNavigationTime = 0L
    var lastFocusedChatViewId: Int? = null

    init {
        // Moves userAuthState from null to Loading as soon as the model is built.
        fetchUserId()
    }

    /**
     * @return flow of socket events of the attached channel
     *  or empty flow if no channel is attached
     * */
    suspend fun connectChatSocketAndGetEventFlow(): Flow<Any?> {
        // The empty-flow branch is only reached if waiting ends without a channel; a StateFlow
        // never completes, so this call in practice suspends until attachChannel runs.
        val channelId = awaitChannel()?.id ?: return emptyFlow()

        // The channel id is passed as a string key to the interactor's socket flow.
        return chatInteractor.getSocketEventFlow(channelId.toString())
    }

    // Suspends until a channel has been attached
    private suspend fun awaitChannel(): Channel? {
        i("start awaitChannel")
        // filterNotNull skips the initial null, and firstOrNull returns the first attached
        // channel, or the current one immediately if already set.
        return currentChannel.filterNotNull().firstOrNull()
    }

    fun sendMessage(message: String, parentMessageId: Long?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // InProgress is emitted before the channel is awaited, so the UI shows progress
                // even while attachment is still pending.
                _messageSendingState.emit(`ChatMessageState$InProgress`.INSTANCE)

                val currentChannel = awaitChannel() ?: return@launch

                // result is true, false, or null after a validation failure; null skips the status
                // handling below because that branch has already reported.
                val result = try {
                    chatInteractor.chatRepository.sendChatMessage(
                        message = message,
                        parentMessageId = parentMessageId,
                        chatroomId = currentChannel.id,
                        chatroomName = currentChannel.slug,
                    )
                } catch (e: AppException.NetworkException.AccessTokenExpired) {
                    // One refresh and one retry only; if the retry throws, including another
                    // expired token, the outer catch emits Fail with that exception.
                    refreshTokenUseCase.invoke()
                    chatInteractor.chatRepository.sendChatMessage(
                        message = message,
                        parentMessageId = parentMessageId,
                        chatroomId = currentChannel.id,
                        chatroomName = currentChannel.slug,
                    )
                } catch (e: AppException.NetworkException.ValidationFailure) {
                    // The validation message goes to a toast, and Fail carries no exception
                    // because the cause was already shown.
                    _chatEvent.emit(`ChatEvent$ShowToast`(e.message))
                    _messageSendingState.emit(`ChatMessageState$Fail`(null))
                    null
                }
                i("Sending message result status: $result")
                // A false status means the call completed without being accepted: Fail(null) plus
                // a generic UnknownException error event.
                result?.let { status ->
                    if (status) {
                        _messageSendingState.emit(`ChatMessageState$SentSuccessfully`())
                    } else {
                        _messageSendingState.emit(`ChatMessageState$Fail`(null))
                        _chatEvent.emit(`ChatEvent$ShowError`(AppException.UnknownException))
                    }
                }
            } catch (ex: Exception) {
                // Also catches failures of refreshTokenUseCase itself, so every error path ends in
                // a Fail state and an error event.
                ex.printStackTrace()
                e("ex: " + ex.message)
                _messageSendingState.emit(`ChatMessageState$Fail`(ex))
                _chatEvent.emit(`ChatEvent$ShowError`(ex))
            }
        }
    }

    /** Pages of the channel's chat history, newest first as the server pages them. */
    fun getChatHistoryFlow(channelId: Int): Flow<PagingData<ChatMessageModel>> =
        Pager(PagingConfig(pageSize = 20), pagingSourceFactory = ChatHistoryPagingSourceProvider(channelId, this)::invoke)
            .flow.cachedIn(viewModelScope)

    /**
     * A StateFlow keeps only the latest value, so this replaces any earlier channel, and emitting
     * an equal channel does not notify collectors again.
     */
    fun attachChannel(channel: Channel) {
        viewModelScope.launch {
            currentChannel.emit(channel)
        }
    }

    fun fetchUserId() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Loading first, then UserInfo with the id, or UserIsNotAuthorized on any
                // exception; the log names the fallback state, not the caught error.
                _userAuthState.emit(`UserAuthState$Loading`.INSTANCE)

                getUserIdUseCase().let {
                    _userAuthState.emit(`UserAuthState$UserInfo`(it))
                }
            } catch (e: Exception) {
                w("fetching UserId error: " + `UserAuthState$UserIsNotAuthorized`::class.java.simpleName)
                _userAuthState.emit(`UserAuthState$UserIsNotAuthorized`.INSTANCE)
            }
        }
    }

    /**
     * Returns auth state to null, its value before construction, and fetchUserId must be called
     * again to reload it.
     */
    fun resetAuthState() = viewModelScope.launch {
        _userAuthState.emit(null)
    }

    fun fetchReactionsForMessage(messageId: Long) {
        viewModelScope.launch {
            try {
                // Same single refresh and retry as sending; on success the list goes out as an
                // UpdateMessageReactions event keyed by messageId, and failures are only logged.
                val reactions = try {
                    chatInteractor.chatRepository.getReactionsForMessage(messageId)
                } catch (e: AppException.NetworkException.AccessTokenExpired) {
                    refreshTokenUseCase()
                    chatInteractor.chatRepository.getReactionsForMessage(messageId)
                }
                _chatEvent.emit(`ChatEvent$UpdateMessageReactions`(messageId, reactions))
            } catch (e: Exception) {
                w("fetchReactionsForMessage error: " + e.message)
                e.printStackTrace()
            }
        }
    }

    fun processClickOnChatReaction(messageId: Long, reactionId: Int) {
        viewModelScope.launch {
            try {
                // Unlike sendMessage, this reads the current value without waiting, so a click
                // before a channel is attached is ignored.
                val channel = currentChannel.value ?: return@launch
                try {
                    chatInteractor.chatRepository.clickOnChatReaction(
                        messageId = messageId,
                        emojiId = reactionId,
                        chatroomId = channel.id
                    )
                } catch (e: AppException.NetworkException.AccessTokenExpired) {
                    refreshTokenUseCase()
                    chatInteractor.chatRepository.clickOnChatReaction(
                        messageId = messageId,
                        emojiId = reactionId,
                        chatroomId = channel.id
                    )
                }
            } catch (e: AppException) {
                // AppException failures, including a failed retry, reach the user as a toast; any
                // other exception is only logged.
                w("app ex: " + e.message)
                _chatEvent.emit(`ChatEvent$ShowToast`(e.message))
            } catch (ex: Exception) {
                e("ex: " + ex.message)
            }
        }
    }

    fun reportUser(userId: Int?, cookieUserId: Int?) {
        viewModelScope.launch {
            // Errors are logged and swallowed, and no event is emitted on success or failure.
            try {
                (chatInteractor.chatRepository.chatRemoteDataSource as ChatRemoteDataSourceImpl).reportUser(
                    userId = userId,
                    channelId = cookieUserId
                )
            } catch (e: Exception) {
                w("ex: " + e.message)
            }
        }
    }
}
