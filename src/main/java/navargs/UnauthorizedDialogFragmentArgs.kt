package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** The unauthorized dialog's argument: the text it shows. */
data class UnauthorizedDialogFragmentArgs(val title: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = UnauthorizedDialogFragmentArgs(bundle.getString("title")!!)
    }
}
