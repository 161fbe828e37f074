/*
 * Adds a helper that navigates to the success screen with a given text.
 */
package tv.sputnik24.android.base

import destinations.SuccessDestination
import tv.sputnik24.android.util.extension.navigateTo

abstract class BaseProfileNestedFragment : BaseFragment() {

     fun goToSuccessFragment(text: String) {
        navigateTo {
            SuccessDestination(text)
        }
    }
}
