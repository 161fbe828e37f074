/*
 * Pairs a navigation action with a Boolean flag telling whether a password already exists;
 * arguments packs that flag into a Bundle for the destination.
 */
package tv.sputnik24.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.varni.vastushastraintelugu.R

data class `ProfileDataFragmentDirections$ActionProfileDataFragmentToChildPasswordManagementFragment`(
  val alreadyHasPassword: Boolean
) : NavDirections {
  override val actionId: Int = R.id.action_profileDataFragment_to_childPasswordManagementFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The value is stored under the key alreadyHasPassword, and the reader must use the same
      // string.
      result.putBoolean("alreadyHasPassword", this.alreadyHasPassword)
      return result
    }

  override fun toString(): String =
    "ActionProfileDataFragmentToChildPasswordManagementFragment(alreadyHasPassword=$alreadyHasPassword)"
}
