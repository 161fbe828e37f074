/*
 * Pairs a navigation action with the Int id of the current country, which arguments places in a
 * new Bundle on every read.
 */
package tv.sputnik24.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.varni.vastushastraintelugu.R

data class `ProfileDataFragmentDirections$ActionProfileDataFragmentToCountryFragment`(
  val currentCountryId: Int
) : NavDirections {
  override val actionId: Int = R.id.action_profileDataFragment_to_countryFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // There is no range check, so any Int, including zero or a negative number, is passed
      // unchanged.
      result.putInt("currentCountryId", this.currentCountryId)
      return result
    }

  override fun toString(): String =
    "ActionProfileDataFragmentToCountryFragment(currentCountryId=$currentCountryId)"
}
