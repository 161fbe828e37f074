/*
 * Shows an error passed in the launch intent under the "error" extra and logs it. A tap on OK
 * restarts MainActivity as a new task and clears the activities above it. A long press copies the
 * full stack trace to the clipboard.
 */
package tv.sputnik24.android.ui.screen

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.util.Log
import androidx.viewbinding.ViewBinding
import com.varni.vastushastraintelugu.R
import kotlin.LazyThreadSafetyMode
import logging.Logger
import text.getFormattedText
import tv.sputnik24.android.base.BaseActivity
import tv.sputnik24.android.databinding.ActivityUnexpectedErrorBinding
import tv.sputnik24.android.util.extension.setOnceClickListener

class UnexpectedErrorActivity : BaseActivity() {

    /**
     * NONE skips locking, so the binding must only be touched from the main thread.
     */
    override val binding: ActivityUnexpectedErrorBinding by lazy(
        LazyThreadSafetyMode.NONE
    ) { ActivityUnexpectedErrorBinding.inflate(layoutInflater) }

    override fun initBinding(): ViewBinding = binding.apply {
        // The safe cast yields null when the extra is missing or is not a Throwable, and then none
        // of the views are set up.
        val e = intent.extras?.getSerializable("error") as? Throwable
        if (e != null) {
            // For example, an IllegalStateException with message "boom" gives
            // "IllegalStateException -> boom"; a null message gives "... -> null".
            val errorName = e.javaClass.simpleName + " -> " + e.message
            val strackTr = Log.getStackTraceString(e)
            val message = resources.getFormattedText(R.string.dialog_un_excepted_error, errorName)
            Logger.logError(this, errorName, e)


            tvMessage.text = message

            val intent = Intent(this@UnexpectedErrorActivity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // The once-listener keeps repeated taps from starting MainActivity more than once.
            bOk.setOnceClickListener {
                finish()
                startActivity(intent)
            }

            bOk.setOnLongClickListener {
                val clipboard =
                    applicationContext.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // The error name labels the clip, and the clip text is the full stack trace.
                val clip = ClipData.newPlainText(errorName, strackTr)
                clipboard.setPrimaryClip(clip)
                // Returning true consumes the long press, so no click fires after it.
                true
            }
        }
    }

    companion object {
        const val NO_ERROR = 0
    }
}
