/*
 * Holds the interest screen's state and one-off effects, and starts the three operations that
 * change them: fetching tags, saving tags after a one-second timer, and saving at once. The helper
 * blocks read and write the public underscored flows directly. These fields are therefore mutable
 * state shared by FetchInterestTagsBlock, GetUpdatingJob and UpdateUserInterestsBlock.
 */
package tv.sputnik24.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import tv.sputnik24.core.interactor.InterestsInteractor
import tv.sputnik24.core.interactor.usecase.RefreshTokenUseCase
import tv.sputnik24.ui.viewmodel.effect.InterestEffect
import tv.sputnik24.ui.viewmodel.state.InterestTagsState
import tv.sputnik24.ui.viewmodel.state.SendingTagsState
import tv.sputnik24.util.viewmodel.BaseViewModel

class InterestsViewModel(
    val interestsInteractor: InterestsInteractor,
    val refreshTokenUseCase: RefreshTokenUseCase
) : BaseViewModel() {

    /**
     * null means no fetch has run yet, and FetchInterestTagsBlock treats it the same as Fail.
     */
    val _interestTags: MutableStateFlow<InterestTagsState?> = MutableStateFlow(null)
    val interestTags: StateFlow<InterestTagsState?> = _interestTags
    val _sendingTagsStatus: MutableStateFlow<SendingTagsState?> = MutableStateFlow(null)
    val sendingTagsStatus: StateFlow<SendingTagsState?> = _sendingTagsStatus
    /**
     * With no replay or buffer, emit waits for current collectors, and an effect emitted while
     * nothing collects is dropped.
     */
    val _interestEffect: MutableSharedFlow<InterestEffect> = MutableSharedFlow()

    val interestEffect: SharedFlow<InterestEffect> = _interestEffect

    /**
     * Set by startSaveInterestsTimer and reset to null by GetUpdatingJob once its delay has
     * passed.
     */
    var savingTagsJob: Job? = null

    fun fetchInterestTags() {
        viewModelScope.launch { FetchInterestTagsBlock(this@InterestsViewModel)(this) }
    }

    /** Saves the ids a second later, unless a newer call replaces them first (GetUpdatingJob). */
    fun startSaveInterestsTimer(newUserInterestsIds: List<Int>) {
        // Example: calls at 0 ms and 400 ms cancel the first job during its delay, so only the
        // second list is saved, at about 1400 ms.
        savingTagsJob?.cancel()
        // This job runs in its own CoroutineScope rather than viewModelScope, so clearing the view
        // model does not cancel it.
        savingTagsJob = CoroutineScope(Dispatchers.IO).launch { GetUpdatingJob(this@InterestsViewModel, newUserInterestsIds)(this) }
    }

    /**
     * Saves without delay and leaves savingTagsJob untouched, so a pending timer still saves its
     * own list later.
     */
    fun updateUserInterests(newUserInterestsIds: List<Int>) {
        viewModelScope.launch(Dispatchers.IO) { UpdateUserInterestsBlock(this@InterestsViewModel, newUserInterestsIds)(this) }
    }
}
