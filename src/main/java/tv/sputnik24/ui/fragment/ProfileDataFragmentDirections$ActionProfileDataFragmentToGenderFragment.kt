/*
 * Pairs a navigation action with a Boolean currentGender value, which arguments copies into a new
 * Bundle each time it is read.
 */
package tv.sputnik24.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.varni.vastushastraintelugu.R

data class `ProfileDataFragmentDirections$ActionProfileDataFragmentToGenderFragment`(
  val currentGender: Boolean
) : NavDirections {
  override val actionId: Int = R.id.action_profileDataFragment_to_genderFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("currentGender", this.currentGender)
      return result
    }

  /**
   * The printed name leaves out the ProfileDataFragmentDirections$ prefix that the default data
   * class toString would show.
   */
  override fun toString(): String =
    "ActionProfileDataFragmentToGenderFragment(currentGender=$currentGender)"
}
