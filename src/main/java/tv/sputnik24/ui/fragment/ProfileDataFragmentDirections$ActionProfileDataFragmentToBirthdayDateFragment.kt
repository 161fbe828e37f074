/*
 * Describes one navigation action carrying a Long birthday value; a navigator reads actionId for
 * the action and arguments for the value.
 */
package tv.sputnik24.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.varni.vastushastraintelugu.R

data class `ProfileDataFragmentDirections$ActionProfileDataFragmentToBirthdayDateFragment`(
  val currentBirthday: Long
) : NavDirections {
  override val actionId: Int = R.id.action_profileDataFragment_to_birthdayDateFragment

  override val arguments: Bundle
    get() {
      // A new Bundle is built on each read, so changes to one copy never reach another.
      val result = Bundle()
      result.putLong("currentBirthday", this.currentBirthday)
      return result
    }

  override fun toString(): String =
    "ActionProfileDataFragmentToBirthdayDateFragment(currentBirthday=$currentBirthday)"
}
