package tv.sputnik24.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.varni.vastushastraintelugu.R
import tv.sputnik24.core.common.AppException
import tv.sputnik24.databinding.DialogErrorBinding

/**
 * The error of a failed action, with one button: retry when [retryAction] is given, else close.
 * The text is [customMessage] or [customTitle], else what the exception says of itself.
 */
class SmartErrorDialog(
    context: Context,
    exception: Exception,
    customTitle: String?,
    customMessage: String?,
    retryAction: (() -> Unit)?,
    onDismiss: (() -> Unit)?
) {
    private val binding = DialogErrorBinding.inflate(LayoutInflater.from(context))

    private val dialog = SimpleDialog(context, R.style.SimplePopupDialogStyle).apply {
        setContentView(binding.root)
        setOnDismissListener { onDismiss?.invoke() }
    }

    init {
        binding.tvError.text = customMessage ?: customTitle ?: context.getString(
            if (exception is AppException.NoInternetConnectionException) R.string.no_internet else R.string.oops
        )
        retryAction?.let { binding.btn.setText(context.getString(R.string.retry)) }
        binding.btn.setOnClickListener {
            dialog.dismiss()
            retryAction?.invoke()
        }
    }

    fun show() {
        dialog.show()
        binding.btn.requestFocus()
    }
}
