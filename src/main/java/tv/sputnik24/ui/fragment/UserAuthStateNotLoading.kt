/*
 * Reports true for any user auth state except the Loading state.
 */
package tv.sputnik24.ui.fragment

import tv.sputnik24.ui.viewmodel.state.UserAuthState
import tv.sputnik24.ui.viewmodel.state.`UserAuthState$Loading`

fun isNotLoading(it: UserAuthState): Boolean = it !is `UserAuthState$Loading`
