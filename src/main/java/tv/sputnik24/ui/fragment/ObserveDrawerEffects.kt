/*
 * Calls needFocus each time the drawer emits a collapse effect, and ignores every other drawer
 * effect.
 */
package tv.sputnik24.ui.fragment

import kotlinx.coroutines.flow.collectLatest

import tv.sputnik24.ui.viewmodel.effect.`DrawerEffect$Collapse`

internal suspend fun ChannelFragment.observeDrawerEffects() {
    mainActivity.drawerViewModel.drawerEffect.collectLatest() {effect ->
        when (effect) {
            is `DrawerEffect$Collapse` -> {
                needFocus()
            }

            else -> {}
        }
    }
}
