package destinations

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.varni.vastushastraintelugu.R

/** From a profile screen to the success splash showing [text]. */
data class SuccessDestination(val text: String) : NavDirections {
    override val actionId: Int get() = R.id.action_global_successSplashFragment
    override val arguments: Bundle get() = bundleOf("message" to text)
}
