package unauthorized

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.varni.vastushastraintelugu.R

/** Opens the "sign in required" dialog with [title] as its text. */
data class UnauthorizedNavAction(val title: String) : NavDirections {
    override val actionId: Int get() = R.id.action_global_unauthorizedDialogFragment
    override val arguments: Bundle get() = bundleOf("title" to title)
}
