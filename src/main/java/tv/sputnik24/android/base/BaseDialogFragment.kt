/*
 * Dialog fragment base that builds a CustomDialog from a DialogBuilder. Subclasses configure it
 * through hooks that onCreateDialog calls in a fixed order: attachBindingView, createBinding, then
 * onDialogCreated.
 */
package tv.sputnik24.android.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import dialog.CustomDialog
import dialog.DialogInsetsListener
import dialog.DialogShowListener
import dialogbinding.DialogViewBindingDelegate
import toast.ToastHelper

abstract class BaseDialogFragment : DialogFragment(), ToastHelper {

    open fun createBinding(): ViewBinding? = null

    open val binding: ViewBinding by DialogViewBindingDelegate(ViewBinding::class.java)

    /**
     * Needs an attached fragment because requireContext throws otherwise; onCreateDialog is where
     * it is first used.
     */
    val builder: CustomDialog.DialogBuilder by lazy {
        CustomDialog.DialogBuilder(requireContext())
    }

    override fun b(): Context = requireContext()

    /**
     * Final, so subclasses customise the dialog only through the hooks and the builder.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        attachBindingView(builder)
        createBinding()
        onDialogCreated()
        return CustomDialog(builder.context, builder.theme).also { dialog ->
            builder.container.setBackgroundColor(builder.backgroundColor)
            // Without a contentView the container is added empty.
            builder.contentView?.let { builder.container.addView(it) }
            dialog.window?.apply {
                statusBarColor = builder.backgroundColor
                setGravity(builder.gravity)
                // A transparent window background lets the container's own background colour show.
                setBackgroundDrawableResource(android.R.color.transparent)
            }
            dialog.setContentView(builder.container)
            // The cast gives null when no parent ViewGroup of the content view is found, and that
            // null goes to the listener.
            val listener = DialogInsetsListener(
                dialog.window?.decorView
                    ?.findViewById<View?>(android.R.id.content)
                    ?.parent as? ViewGroup,
                builder,
            )
            // The show listener is set only when the builder asks for one.
            if (builder.hasShowListener) {
                dialog.setOnShowListener(DialogShowListener(builder))
            }
            dialog.window?.decorView?.setOnApplyWindowInsetsListener(listener)

            dialog.setCancelable(builder.cancelable)
            // When the dialog is cancelable, a click that reaches the container itself dismisses
            // it.
            if (builder.cancelable) {
                builder.container.setOnClickListener { dialog.dismiss() }
            }
        }
    }

    open fun onDialogCreated() {}

    /**
     * Override to give the builder a different content view; by default it is the binding root.
     */
    open fun attachBindingView(builder: CustomDialog.DialogBuilder) {
        builder.contentView = binding.root
    }
}
