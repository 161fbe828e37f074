/*
 * Hands focus out of the subscriptions list to the left by recording the content pane, with no
 * item, as the last-focused setting and then expanding the main drawer.
 */
package tv.sputnik24.ui.fragment

import tv.sputnik24.databinding.FragmentSubscriptionsBinding
import tv.sputnik24.ui.viewmodel.Settings2ViewModel

class SubscriptionsFocusHandler(
    private val fragment: SubscriptionsFragment,
    val binding: FragmentSubscriptionsBinding
) {
    fun loseFocusOnLeft() {
        fragment.apply {
            settings2ViewModel.lastFocusedTypeOfContent =
                Settings2ViewModel.TypeOfSettingsContent.Content(null)
            mainActivity.drawerViewModel.expand()
        }
    }
}
