/*
 * Throttles the save button of the userpic screen: a click calls editUserpic on the shared
 * settings view model only after the checks below pass, and it stamps the fragment's
 * lastClickTime, so the throttle state lives in the fragment.
 */
package tv.sputnik24.ui.fragment

import android.view.View

import tv.sputnik24.core.util.logger.d
import tv.sputnik24.ui.viewmodel.state.`EditingUserpicState$InProgress`

class UserpicCollectionClickListener(
    private val fragment: UserpicCollectionFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Ignore clicks within 500 ms of the last save and while a save is running
        if (fragment.lastClickTime <= System.currentTimeMillis() - 500 &&
            fragment.settings2ViewModel.editingUserpic.value !is `EditingUserpicState$InProgress`
        ) {
            val lastKnownUserpicId = fragment.settings2ViewModel.lastKnownUserpicId
            val currentUserUserpicId = fragment.settings2ViewModel.currentUserUserpicId
            // A null current id always lets the save through; otherwise equal ids mean the chosen
            // userpic is already set. Only a save that actually starts updates lastClickTime.
            if (currentUserUserpicId == null || lastKnownUserpicId != currentUserUserpicId) {
                d(fragment, "saveCurrentUserpic")
                fragment.lastClickTime = System.currentTimeMillis()
                fragment.settings2ViewModel.editUserpic()
            } else {
                d(fragment, "saveCurrentUserpic spam prevented")
            }
        } else {
            d(fragment, "saveCurrentUserpic spam prevented")
        }
    }
}
