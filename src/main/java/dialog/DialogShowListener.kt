package dialog

import android.content.DialogInterface

/** Fades the dialog's content in when it is shown. */
class DialogShowListener(private val builder: CustomDialog.DialogBuilder) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        builder.contentView?.apply {
            alpha = 0f
            animate().alpha(1f).start()
        }
    }
}
