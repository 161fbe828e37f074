/*
 * Handles events from the channel result grid on the search screen, moving focus and recording the
 * last focused place in search2ViewModel. That record is what the fragment's restoreFocus reads to
 * return the user to the same place.
 */
package tv.sputnik24.ui.fragment

import tv.sputnik24.core.util.logger.d
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.ui.fragment.interfaces.ISearchChannelListener
import tv.sputnik24.ui.viewmodel.Search2ViewModel.LastFocusSearch.ChanelItem
import tv.sputnik24.ui.viewmodel.Search2ViewModel.LastFocusSearch.ChanelList

class SearchChannelListener(
    val fragment:SearchFragment
): ISearchChannelListener {
    override fun backPressed() {
        d("back pressed from channel")
        // Back from a channel sends focus to the search field's scroll view and records ChanelList
        // as the last focused place.
        fragment.binding {
            cetSearch.binding?.scroll?.requestFocus()
            fragment.search2ViewModel.lastFocusedView = ChanelList
        }
    }

    override fun channelSelected(slug: String) {
        d("channelSelected with slug $slug")
        fragment.binding {
            fragment.mainActivity.showChannelBySlug(slug)
        }
    }

    override fun channelFocusedAtPosition(lastFocusedChannelPosition: Int) {
        // The position is stored so focus can return to this same cell after the drawer closes or
        // the screen resumes.
        fragment.search2ViewModel.lastFocusedView = ChanelItem(lastFocusedChannelPosition)
    }

    override fun channelInFocus() {
        // The keyboard is hidden only when it is visible and the grid has more than three items,
        // which is more than one row of the three-column grid. For example, three results keep the
        // keyboard shown and four hide it. A null adapter changes nothing.
        if (fragment.search2ViewModel.isKeyboardVisible) {
            if (fragment.search2Adapter != null) {
                if (fragment.search2Adapter!!.itemCount > 3) {
                    fragment.setKeyboardVisible(false)
                }
            }
        }
    }
}
