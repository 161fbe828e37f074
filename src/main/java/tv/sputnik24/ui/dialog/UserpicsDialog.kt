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

    private val builder = SimpleDialog.Builder(context)

    private val binding: DialogUserpicsBinding by lazy {
        DialogUserpicsBinding.inflate(LayoutInflater.from(context), builder.backgroundFrameLayout, false)
    }

    private val dialog: SimpleDialog

    private val userpicDialogCollectionAdapter: UserpicDialogCollectionAdapter by lazy {
        // A click here saves at once, with no separate confirm step.
        UserpicDialogCollectionAdapter(this::selectUserpic)
    }

    init {
        builder.setDimColor(ContextCompat.getColor(context, R.color.black_65))
            .setContentView(binding.root)
            .setCancelable(false)
        dialog = builder.build()

        binding.rvUserpics.run {
            adapter = userpicDialogCollectionAdapter
            layoutManager = GridLayoutManager(context, 6)
        }
        // Replaces the adapter's list with the given collection once, at construction.
        // notifyDataSetChanged then redraws the whole grid.
        userpicDialogCollectionAdapter.run {
            mUserpicList.clear()
            mUserpicList.addAll(userpicCollection)
            notifyDataSetChanged()
        }
    }

    private fun selectUserpic(userpic: Userpic) {
        // The dialog is not dismissed here.
        listener.saveUserpic(userpic.id)
    }

    override fun show() {
        super.show()
    }

    override fun getDialog(): SimpleDialog {
        return dialog
    }
}
