package text

import android.content.res.Resources

/** The string resource [id] with [args] put into its placeholders. */
fun Resources.getFormattedText(id: Int, vararg args: Any): String = getString(id, *args)
