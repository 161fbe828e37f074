/*
 * Shows a selectable grid of userpics inside a dimmed dialog that cannot be cancelled, with a
 * progress bar shown until data arrives. The caller calls show, then passes UserpicCollectionEvent
 * values to updateUserpicCollection. A CollectionLoaded event fills the adapter, hides the
 * progress bar and previews a userpic. Clicking a grid item only records its id. Save sends that
 * id to the listener, and the dialog stays open until a UserpicUpdated event closes it.
 */
package tv.sputnik24.ui.dialog

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.varni.vastushastraintelugu.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.sputnik24.databinding.DialogUserpicCollectionBinding
import tv.sputnik24.ui.adapter.UserpicDialogCollectionAdapter
import tv.sputnik24.ui.fragment.interfaces.IUserpicDialog
import tv.sputnik24.ui.model.Userpic
import tv.sputnik24.ui.viewmodel.effect.UserpicCollectionEvent

/**
 * Every IUserpicDialog call from the grid reaches this listener except userpicSelected, which the
 * adapter's wrapper keeps inside the dialog.
 */
class UserpicCollectionDialog(context: Context, private val listener: IUserpicDialog) : BaseDialog(context) {

    private val builder = `SimpleDialog$Builder`(context)

    /**
     * The view is inflated against the builder's backgroundFrameLayout without attaching, so that
     * frame only supplies layout params; init hands the root to the builder as its contentView.
     */
    private val binding: DialogUserpicCollectionBinding by lazy {
        DialogUserpicCollectionBinding.inflate(LayoutInflater.from(context), builder.backgroundFrameLayout, false)
    }

    /**
     * This stays null until a CollectionLoaded event arrives, so setContentVisible called earlier
     * shows no preview.
     */
    var currentUserpicCollection: List<Userpic>? = null
    /**
     * A new load does not reset this, so a pick made before a reload still chooses the preview
     * afterwards.
     */
    var temporaryUserpicId: Int? = null

    override val dialog: SimpleDialog

    private val userpicDialogCollectionAdapter: UserpicDialogCollectionAdapter by lazy {
        UserpicDialogCollectionAdapter(object : IUserpicDialog by listener {
            override fun userpicSelected(userpic: Userpic) = selectTemporaryUserpic(userpic)
        })
    }

    init {
        builder.dimColor = ContextCompat.getColor(context, R.color.black_65)
        builder.contentView = binding.root
        builder.isCancelable = false
        dialog = builder.build()

        with(binding) {
            rvUserpicCollection.adapter = userpicDialogCollectionAdapter
            // With six columns, 14 userpics fill two rows and leave 2 in a third.
            rvUserpicCollection.layoutManager = GridLayoutManager(context, 6)

            progressBar.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP
                    && keyCode == KeyEvent.KEYCODE_BACK
                ) {
                    dismiss()
                    return@setOnKeyListener true
                } else return@setOnKeyListener false
            }

            btnSave.setOnClickListener {
                // Without a pick, Save just closes the dialog. With a pick, dismissal waits for
                // the UserpicUpdated event.
                temporaryUserpicId?.let { listener.saveUserpic(it) } ?: dismiss()
            }

            // Consumes up/left presses so focus stays on the button
            btnSave.setOnKeyListener { _, keyCode, event ->
                return@setOnKeyListener when (event.action) {
                    // Arrow keys are checked only on press, and Back only on release.
                    KeyEvent.ACTION_DOWN -> {
                        when (keyCode) {
                            KeyEvent.KEYCODE_DPAD_UP,
                            KeyEvent.KEYCODE_DPAD_LEFT -> true
                            else -> false
                        }
                    }
                    KeyEvent.ACTION_UP -> {
                        when (keyCode) {
                            KeyEvent.KEYCODE_BACK -> {
                                dismiss()
                                true
                            }
                            else -> false
                        }
                    }
                    else -> false
                }
            }

            // Cancel leaves temporaryUserpicId set, so the pick survives if this same instance is
            // shown again.
            btnCancel.setOnClickListener { dismiss() }

            // Consumes down/left presses so focus stays on the button
            btnCancel.setOnKeyListener { _, keyCode, event ->
                return@setOnKeyListener when (event.action) {
                    KeyEvent.ACTION_DOWN -> {
                        when (keyCode) {
                            // Up and right are not consumed, so they still move focus in the
                            // default way.
                            KeyEvent.KEYCODE_DPAD_DOWN,
                            KeyEvent.KEYCODE_DPAD_LEFT -> true
                            else -> false
                        }
                    }
                    KeyEvent.ACTION_UP -> {
                        when (keyCode) {
                            KeyEvent.KEYCODE_BACK -> {
                                dismiss()
                                true
                            }
                            else -> false
                        }
                    }
                    else -> false
                }
            }
        }
    }

    private fun selectTemporaryUserpic(userpic: Userpic) {
        temporaryUserpicId = userpic.id
    }

    /**
     * The preview is the userpic whose id matches, falling back to the first one. With ids [3, 7,
     * 9], id 7 previews 7, while null or 5 previews 3. An empty or null collection leaves
     * ivUserpic unchanged.
     */
    fun setContentVisible(selectedUserpicId: Int?) {
        with(binding) {
            progressBar.visibility = View.GONE
            tvUserpicTitle.visibility = View.VISIBLE
            llCurrentUserpicContainer.visibility = View.VISIBLE
            rvUserpicCollection.visibility = View.VISIBLE
            val userpic = currentUserpicCollection
                ?.firstOrNull { selectedUserpicId != null && it.id == selectedUserpicId }
                ?: currentUserpicCollection?.firstOrNull()
            userpic?.let { Glide.with(context).load(it.src).into(ivUserpic) }
        }
    }

    fun show(coroutineScope: CoroutineScope) {
        show()
        // Focuses the first userpic once the grid has its first view holder
        coroutineScope.launch {
            // If no view holder exists at position 0 after 50 ms, focus is left where it was.
            @Suppress("MagicNumber") delay(50L)
            binding.rvUserpicCollection
                .findViewHolderForAdapterPosition(0)
                ?.itemView
                ?.requestFocus()
        }
    }

    fun updateUserpicCollection(event: UserpicCollectionEvent?) {
        when (event) {
            is UserpicCollectionEvent.CollectionLoaded -> {
                // Any element that is not a Userpic is dropped here.
                currentUserpicCollection = event.userpicCollection.filterIsInstance<Userpic>()
                // The assignment just above means the value is non-null at this point.
                userpicDialogCollectionAdapter.mUserpicList.run { clear(); addAll(currentUserpicCollection!!) }
                userpicDialogCollectionAdapter.notifyDataSetChanged()
                // Passing the recorded pick lets the preview follow the user's choice after a
                // reload.
                setContentVisible(temporaryUserpicId)
            }
            is UserpicCollectionEvent.UserpicUpdated -> dismiss()
            else -> Unit
        }
    }
}
