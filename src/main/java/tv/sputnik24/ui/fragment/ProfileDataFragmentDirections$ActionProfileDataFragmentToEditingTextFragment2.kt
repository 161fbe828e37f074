/*
 * Pairs a navigation action with original text, an optional title and an EditEntity; arguments
 * decides how to store the EditEntity by checking at runtime whether its class is Parcelable or
 * Serializable.
 */
package tv.sputnik24.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.varni.vastushastraintelugu.R
import java.io.Serializable

data class `ProfileDataFragmentDirections$ActionProfileDataFragmentToEditingTextFragment2`(
  val originalText: String,
  val title: String?,
  val editEntity: EditEntity
) : NavDirections {
  override val actionId: Int = R.id.action_profileDataFragment_to_editingTextFragment2

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("originalText", this.originalText)
      result.putString("title", this.title)
      // Parcelable is tried first, so a class implementing both interfaces goes through
      // putParcelable; the check is made on the declared class EditEntity.
      if (Parcelable::class.java.isAssignableFrom(EditEntity::class.java)) {
      	result.putParcelable("editEntity", this.editEntity as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EditEntity::class.java)) {
      	result.putSerializable("editEntity", this.editEntity as Serializable)
      } else {
      	// If neither check passes, reading arguments throws here and navigation with this action
      	// fails.
      	throw UnsupportedOperationException(EditEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String =
    "ActionProfileDataFragmentToEditingTextFragment2(originalText=$originalText, title=$title, editEntity=$editEntity)"
}
