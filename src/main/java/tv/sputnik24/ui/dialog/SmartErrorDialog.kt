package tv.sputnik24.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.varni.vastushastraintelugu.R
import tv.sputnik24.core.common.AppException
import tv.sputnik24.databinding.DialogErrorBinding

/**
 * The error a screen shows for [exception]: the custom title and message, else what the failure
 * says. With [retryAction] its button retries, else it only closes; [onDismiss] runs on close.
 */
class SmartErrorDialog(
    context: Context,
    exception: Exception,
    customTitle: String? = null,
    customMessage: String? = null,
    retryAction: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) : BaseDialog(context) {
    private val binding = DialogErrorBinding.inflate(LayoutInflater.from(context))

    override val dialog: SimpleDialog = `SimpleDialog$Builder`(context).apply {
        dimColor = ContextCompat.getColor(context, R.color.black_65)
        contentView = binding.root
    }.build()

    init {
        val message = customMessage ?: when (exception) {
            AppException.NoInternetConnectionException -> context.getString(R.string.no_internet)
            else -> context.getString(R.string.error_occurred)
        }
        binding.tvError.text = listOfNotNull(customTitle, message).joinToString("\n")
        binding.btn.setText(context.getString(if (retryAction != null) R.string.retry else R.string.label_btn_ok))
        binding.btn.setOnClickListener {
            dismiss()
            retryAction?.invoke()
        }
        dialog.setOnDismissListener { onDismiss?.invoke() }
    }
}
