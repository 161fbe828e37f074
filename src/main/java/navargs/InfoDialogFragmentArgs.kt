package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** The info dialog's arguments: a title and an HTML text. */
data class InfoDialogFragmentArgs(val title: String, val descText: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            InfoDialogFragmentArgs(bundle.getString("title")!!, bundle.getString("descText")!!)
    }
}
