/*
 * Keeps search-screen UI state: the last focused view, keyboard visibility, the last query and a
 * keyboard-focus flow. The nested focus targets extend Home2ViewModel.LastFocus, so
 * lastFocusedView can hold them.
 */
package tv.sputnik24.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tv.sputnik24.core.interactor.SearchInteractor
import tv.sputnik24.core.interactor.usecase.RefreshTokenUseCase
import tv.sputnik24.util.viewmodel.BaseViewModel

class Search2ViewModel(
    val searchInteractor: SearchInteractor,
    val refreshTokenUseCase: RefreshTokenUseCase,
) : BaseViewModel() {

    var lastFocusedView: tv.sputnik24.ui.viewmodel.Home2ViewModel.LastFocus? = null
    var isKeyboardVisible: Boolean = true

    var lastSearchQuery: String? = null

    val _keyboardInFocus = MutableStateFlow(false)
    val keyboardInFocus: StateFlow<Boolean> = _keyboardInFocus

    /**
     * The reset runs in a coroutine on Dispatchers.IO, so lastSearchQuery may still be set right
     * after this returns.
     */
    fun clearSearchChannels() =
        viewModelScope.launch(Dispatchers.IO) {
            lastSearchQuery = null
        }

    // Focus targets on the search screen, restored via lastFocusedView
    object LastFocusSearch {
        object Keyboard : Home2ViewModel.LastFocus()
        object Keyboard2 : Home2ViewModel.LastFocus()
        object ChanelList : Home2ViewModel.LastFocus()
        /**
         * Unlike the singleton targets, this one carries the list position to refocus.
         */
        class ChanelItem(val adapterPosition: Int) : Home2ViewModel.LastFocus()
    }
}
