/*
 * Shows a modal confirmation dialog with a cancel button and an action button, for use with a
 * remote or D-pad. The constructor inflates the layout through a lazy binding and builds a dimmed,
 * non-cancelable dialog around it. It then sets up clicks and key handling on both buttons. Left
 * and right arrows move focus between the two buttons, and Back closes the dialog from either one.
 * Only the action button notifies the listener, and show() chooses which button gets focus first.
 */
package tv.sputnik24.ui.dialog

import android.content.Context
import android.view.KeyEvent.ACTION_DOWN
import android.view.KeyEvent.ACTION_UP
import android.view.KeyEvent.KEYCODE_BACK
import android.view.KeyEvent.KEYCODE_DPAD_LEFT
import android.view.KeyEvent.KEYCODE_DPAD_RIGHT
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.varni.vastushastraintelugu.R
import tv.sputnik24.extensions.onRendered
import tv.sputnik24.databinding.DialogExitConfirmBinding
import tv.sputnik24.ui.fragment.interfaces.IConfirmDialog

class ConfirmDialog(
    context: Context,
    val listener: IConfirmDialog,
    defaultBody: String? = null,
    actionButtonName: String? = null,
    val actionButtonNeetToBeFocused: Boolean = false
) : BaseDialog(context) {

    /**
     * Lazy, so the layout is inflated once, when the builder first reads binding.root, and every
     * later use shares the same views.
     */
    private val binding by lazy {
        DialogExitConfirmBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * With cancelable turned off, outside touches and system cancel do not close the dialog, so
     * Back is handled by the key listeners on the buttons instead.
     */
    override val dialog: SimpleDialog = `SimpleDialog$Builder`(context).apply {
        dimColor = ContextCompat.getColor(context, R.color.black_65)
        contentView = binding.root

        dialog.setCancelable(false)
        isCancelable = false
    }.build()


    init {
        binding.run {
            // If the body is null, the text already set in the layout is kept.
            defaultBody?.let {
                tvError.setText(it)
            }
            btnCancel.run {
                setOnClickListener { dismiss() }
                // Back is consumed on press and closes the dialog on release
                setOnKeyListener { _, keyCode, event ->
                    when (event.action) {
                        ACTION_DOWN -> {
                            when (keyCode) {
                                // Right arrow moves focus from cancel to the action button, and
                                // returning true stops the default focus search.
                                KEYCODE_DPAD_RIGHT -> {
                                    btnAction.requestFocus()
                                    true
                                }
                                KEYCODE_BACK -> {
                                    true
                                }
                                else -> {
                                    // Other keys, such as center or enter, are not consumed, so
                                    // the click listener still fires.
                                    false
                                }
                            }
                        }
                        ACTION_UP -> {
                            when (keyCode) {
                                KEYCODE_BACK -> {
                                    dismiss()
                                    true
                                }
                                else -> {
                                    false
                                }
                            }
                        }
                        else -> false
                    }
                }
            }
            btnAction.run {
                actionButtonName?.let {
                    setText(it)
                }
                // The listener is called before dismiss(), so its work runs while the dialog is
                // still showing.
                setOnClickListener {
                    listener.confirmedAction()
                    dismiss()
                }
                setOnKeyListener { _, keyCode, event ->
                    when (event.action) {
                        ACTION_DOWN -> {
                            when (keyCode) {
                                // Works like the cancel button in reverse: left arrow moves focus
                                // back to cancel.
                                KEYCODE_DPAD_LEFT -> {
                                    btnCancel.requestFocus()
                                    true
                                }
                                KEYCODE_BACK -> {
                                    true
                                }
                                else -> {
                                    false
                                }
                            }
                        }
                        ACTION_UP -> {
                            when (keyCode) {
                                KEYCODE_BACK -> {
                                    // Back on the action button dismisses the dialog without
                                    // calling the listener, just as cancel does.
                                    dismiss()
                                    true
                                }
                                else -> {
                                    false
                                }
                            }
                        }
                        else -> false
                    }
                }
            }
        }

    }

    override fun show() {
        super.show()
        binding.run {
            // onRendered delays the focus request until the action button has been rendered. For
            // example, if actionButtonNeetToBeFocused is true, the action button gets focus;
            // otherwise cancel does.
            btnAction.onRendered {
                if (actionButtonNeetToBeFocused)
                    btnAction.requestFocus()
                else
                    btnCancel.requestFocus()
            }
        }
    }
}
