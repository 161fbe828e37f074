/*
 * Runs when a drawer width change finishes: action 0 ends an expand and any other code ends a
 * collapse. It moves the drawer state from AnimationInProgress to Expanded or Collapsed, calls
 * onEnd, and after a collapse also disables every menu item.
 */
package tv.sputnik24.ui.fragment

import tv.sputnik24.ui.viewmodel.state.`DrawerState$AnimationInProgress` as AnimationInProgress
import tv.sputnik24.ui.viewmodel.state.`DrawerState$Collapsed` as Collapsed
import tv.sputnik24.ui.viewmodel.state.`DrawerState$Expanded` as Expanded

class DrawerExpandAction(private val action: Int,
                         private val onEnd: () -> Unit,
                         private val fragment: DrawerFragment) : () -> Unit {
    override fun invoke() {
        if (action == 0) {
            // Only an in-progress state is replaced, so a state set by other code during the
            // animation is left as it is.
            if (fragment.mainActivity.drawerViewModel.drawerState.value is AnimationInProgress)
                fragment.mainActivity.drawerViewModel.setDrawerState(
                    Expanded.INSTANCE
                )
            onEnd()
        } else {
            if (fragment.mainActivity.drawerViewModel.drawerState.value is AnimationInProgress)
                fragment.mainActivity.drawerViewModel.setDrawerState(
                    Collapsed.INSTANCE
                )
            onEnd()
            fragment.setEnabledAllItems(false)
        }
    }
}
