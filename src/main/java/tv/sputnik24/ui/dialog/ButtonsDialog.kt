/*
 * Builds a dimmed modal with optional advertiser, erid, title and description texts above a list
 * of buttons, hiding each text view whose string is empty. A close through the button adapter's
 * callback sets dismissHandled first, so onDismiss runs once for that close. After setup, focus
 * goes to the button list and then, 100 ms later on the given scope, to its first row.
 */
package tv.sputnik24.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.varni.vastushastraintelugu.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.sputnik24.databinding.DialogButtonsBinding
import tv.sputnik24.ui.adapter.ButtonsListAdapter

class ButtonsDialog(
    context: Context,
    advertiser: String,
    description: String,
    title: String,
    listOfButtons: ArrayList<DialogButton>,
    erid: String,
    val onDismiss: () -> Unit,
    val onButtonClicked: (Any?) -> Unit,
    scope: LifecycleCoroutineScope
):  BaseDialog(context) {
    val listOfButtons: List<Any> = listOfButtons
    /**
     * Lazy so that inflation, which needs builder, happens in the first init block after builder
     * is assigned; an eager initializer here would run before builder exists.
     */
    private val binding by lazy {
        DialogButtonsBinding.inflate(LayoutInflater.from(context), builder.backgroundFrameLayout, false)
    }
    val builder = `SimpleDialog$Builder`(context)

    init {
        builder.dimColor = ContextCompat.getColor(context, R.color.black_65)
        builder.contentView = binding.root
    }

    private var dismissHandled = false

    override val dialog: SimpleDialog = builder.build().apply {
        setOnDismissListener {
            // When a button closes the dialog, the adapter callback calls onDismiss before dismissing, so the
            // listener skips it to avoid a second call.
            if (this@ButtonsDialog.dismissHandled) {
                // Clearing the flag lets a later close from another path call onDismiss again.
                this@ButtonsDialog.dismissHandled = false
            } else {
                this@ButtonsDialog.onDismiss()
            }
        }
    }
    /**
     * The flag must be set before dismiss(), because the dismiss listener reads it.
     */
    private val adapter = ButtonsListAdapter(
        {
            dismissHandled = true
            onDismiss()
            dismiss()
        },
        onButtonClicked
    )

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Placed after adapter so the adapter already exists when it is attached to rvButtons.
     */
    init {
        with(binding) {
            if (advertiser.isEmpty()) {
                tvAdvertiserName.visibility = View.GONE
            } else {
                tvAdvertiserName.text = context.getString(R.string.advertisment, advertiser)
            }

            if (erid.isEmpty()) {
                tvErid.visibility = View.GONE
            } else {
                tvErid.text = context.getString(R.string.erid, erid)
            }

            if (title.isEmpty()) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.text = title
            }

            if (description.isEmpty()) {
                tvDescription.visibility = View.GONE
            } else {
                tvDescription.text = description
            }

            rvButtons.adapter = adapter
            // Buttons are copied into the adapter's own list, then the whole list is redrawn.
            adapter.categories.apply {
                clear()
                addAll(listOfButtons)
            }
            adapter.notifyDataSetChanged()

            rvButtons.requestFocus()

            // The first row may not be laid out yet when the list takes focus, so the lookup runs
            // again after a delay; if that row still has no holder, focus is left as it is.
            scope.launch {
                delay(100)
                rvButtons.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
            }
        }
    }
}
