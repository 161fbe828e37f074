/*
 * Shows a fixed list of userpics, given at construction, in a six-column grid inside a dimmed
 * dialog that cannot be cancelled. Unlike the collection dialog, clicking an item passes it
 * straight to the listener and closes the dialog. The adapter's back callback also closes it, and
 * all other IUserpicDialog calls reach the listener through delegation.
 */
package tv.sputnik24.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.varni.vastushastraintelugu.R
import tv.sputnik24.databinding.DialogUserpicsBinding
import tv.sputnik24.ui.adapter.UserpicDialogCollectionAdapter
import tv.sputnik24.ui.fragment.interfaces.IUserpicDialog
import tv.sputnik24.ui.model.Userpic

class UserpicsDialog(
    context: Context,
    private val listener: IUserpicDialog,
    private val userpicCollection: List<Userpic>
) : BaseDialog(context) {

    private val builder = `SimpleDialog$Builder`(context)

    private val binding: DialogUserpicsBinding by lazy {
        DialogUserpicsBinding.inflate(LayoutInflater.from(context), builder.backgroundFrameLayout, false)
    }

    override val dialog: SimpleDialog

    private val userpicDialogCollectionAdapter: UserpicDialogCollectionAdapter by lazy {
        // A click here picks at once, with no separate confirm step; Back closes the dialog.
        UserpicDialogCollectionAdapter(object : IUserpicDialog by listener {
            override fun userpicSelected(userpic: Userpic) = selectUserpic(userpic)
            override fun backClicked() = dismiss()
        })
    }

    init {
        builder.dimColor = ContextCompat.getColor(context, R.color.black_65)
        builder.contentView = binding.root
        builder.isCancelable = false
        // The dim colour, content view and non-cancelable flag are all set before build() reads
        // the builder.
        dialog = builder.build()

        binding.rvUserpics.run {
            adapter = userpicDialogCollectionAdapter
            layoutManager = GridLayoutManager(context, 6)
        }
        userpicDialogCollectionAdapter.run {
            mUserpicList.clear()
            mUserpicList.addAll(userpicCollection)
            // A full refresh is used because the adapter's whole list was just replaced.
            notifyDataSetChanged()
        }
    }

    private fun selectUserpic(userpic: Userpic) {
        // The screen shows the pick (its userpicSelected); the dialog closes.
        listener.userpicSelected(userpic)
        dismiss()
    }

    /**
     * This adds nothing beyond the inherited show().
     */
    override fun show() {
        super.show()
    }
}
