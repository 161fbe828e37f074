package navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/** The success splash's argument: the message it shows. */
data class SuccessSplashFragmentArgs(val message: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SuccessSplashFragmentArgs(bundle.getString("message")!!)
    }
}
