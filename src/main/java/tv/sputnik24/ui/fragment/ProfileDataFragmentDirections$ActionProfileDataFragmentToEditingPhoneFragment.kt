/*
 * Pairs a navigation action with a phone string that may be null and a hasEmail flag; arguments
 * writes both into one new Bundle.
 */
package tv.sputnik24.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.varni.vastushastraintelugu.R

data class `ProfileDataFragmentDirections$ActionProfileDataFragmentToEditingPhoneFragment`(
  val currentPhone: String?,
  val hasEmail: Boolean
) : NavDirections {
  override val actionId: Int = R.id.action_profileDataFragment_to_editingPhoneFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // A null phone is still written, so the key exists with a null value rather than being
      // absent.
      result.putString("currentPhone", this.currentPhone)
      result.putBoolean("hasEmail", this.hasEmail)
      return result
    }

  override fun toString(): String =
    "ActionProfileDataFragmentToEditingPhoneFragment(currentPhone=$currentPhone, hasEmail=$hasEmail)"
}
