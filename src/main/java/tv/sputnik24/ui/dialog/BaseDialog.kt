package tv.sputnik24.ui.dialog

import android.content.Context

/** A dialog screen over the SimpleDialog it builds: shown and dismissed through it. */
abstract class BaseDialog(val context: Context) {
    abstract val dialog: SimpleDialog

    open fun show() = dialog.show()

    open fun dismiss() = dialog.dismiss()
}
