package tv.sputnik24.ui.fragment

import tv.sputnik24.ui.viewmodel.state.DrawerState.AnimationInProgress
import tv.sputnik24.ui.viewmodel.state.DrawerState.Collapsed
import tv.sputnik24.ui.viewmodel.state.DrawerState.Expanded

/**
 * End-of-animation callback. Action 0 finishes an expand; any other value finishes a collapse.
 */
class DrawerExpandAction(private val action: Int,
                         private val onEnd: () -> Unit,
                         private val fragment: DrawerFragment) : () -> Unit {
    override fun invoke() {
        if (action == 0) {
            // The state moves only if it is still AnimationInProgress. onEnd runs either way.
            if (fragment.mainActivity.drawerViewModel.drawerState.value is AnimationInProgress)
                fragment.mainActivity.drawerViewModel.setDrawerState(
                    Expanded
                )
            onEnd()
        } else {
            if (fragment.mainActivity.drawerViewModel.drawerState.value is AnimationInProgress)
                fragment.mainActivity.drawerViewModel.setDrawerState(
                    Collapsed
                )
            onEnd()
            // Items are disabled after collapsing, so D-pad focus cannot land on the collapsed
            // drawer.
            fragment.setEnabledAllItems(false)
        }
    }
}
