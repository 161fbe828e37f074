/*
 * A FrameLayout holding a button and a vertical RecyclerView of DropDownItemUI rows, operated with
 * D-pad keys. The selection lives in the adapter's listOfDropDownModels as isSelected flags.
 * isListCollapsed mirrors the adapter's isCollapsed flag; toggleList and collapseList keep the two
 * in step and redraw every row with a Unit payload. While collapsed, D-pad moves go to
 * dropDownListListener so the owner can move focus. While expanded, up and down shift the
 * isSelected flag one row.
 */
package tv.sputnik24.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.varni.vastushastraintelugu.R
import tv.sputnik24.databinding.ViewDropdownListBinding
import tv.sputnik24.ui.adapter.DropdownListAdapter
import tv.sputnik24.ui.fragment.interfaces.DropDownListListener
import tv.sputnik24.ui.model.DropDownItemUI

class DropDownListView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var binding: ViewDropdownListBinding? = null
    private val dropDownAdapter by lazy { DropdownListAdapter() }
    var dropDownListListener: DropDownListListener? = null

    /**
     * Starts collapsed. Only toggleList and collapseList change it.
     */
    var isListCollapsed = true

    init {
        // The layout is inflated into this view and bound once. The binding is nullable, so later
        // uses go through safe calls.
        binding = ViewDropdownListBinding.bind(inflate(context, R.layout.view_dropdown_list, this))
        // Focusable in both modes so the view receives focus changes and key events.
        isFocusable = true
        isFocusableInTouchMode = true
        binding?.rvDropDownItems?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = dropDownAdapter
        }

        binding?.btnDropDownList?.background = ContextCompat.getDrawable(context, R.drawable.bg_vampire_black_r10)

        // Focus switches the button between its white focused background and its dark unfocused
        // background. The selected row is then redrawn with the adapter's parentIsFocused updated.
        onFocusChangeListener = OnFocusChangeListener { parent, parentIsFocused ->
            binding?.btnDropDownList?.background = ContextCompat.getDrawable(
                context,
                if (parentIsFocused) R.drawable.bg_white_r10
                else R.drawable.bg_vampire_black_r10
            )
            val oldHolderPosition = dropDownAdapter.listOfDropDownModels.indexOf(
                dropDownAdapter.listOfDropDownModels.find { it.isSelected }
            )
            dropDownAdapter.parentIsFocused = parentIsFocused
            dropDownAdapter.notifyItemChanged(oldHolderPosition, Unit)
            if (parentIsFocused) dropDownListListener?.hasFocus()
        }

        setOnClickListener { toggleList(context) }

        // Every key is consumed except DPAD_CENTER, which returns false so default handling can
        // turn it into the click that runs toggleList.
        setOnKeyListener { view, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        if (isListCollapsed) dropDownListListener?.navigateUp()
                        else binding?.rvDropDownItems?.let {
                            val selectedIndex = dropDownAdapter.listOfDropDownModels.indexOf(
                                dropDownAdapter.listOfDropDownModels.find { item -> item.isSelected }
                            )
                            // Moves the selection up one row when it is above row 0. For example,
                            // selected 3 becomes 2, and rows 3 and 2 are redrawn. At row 0 nothing
                            // changes and only a scroll happens.
                            val targetScrollPosition = if (selectedIndex > 0) {
                                dropDownAdapter.listOfDropDownModels[selectedIndex].isSelected = false
                                val newIndex = selectedIndex - 1
                                dropDownAdapter.listOfDropDownModels[newIndex].isSelected = true
                                dropDownAdapter.notifyItemChanged(selectedIndex, Unit)
                                dropDownAdapter.notifyItemChanged(newIndex, Unit)
                                newIndex
                            } else {selectedIndex}
                            it.scrollToPosition(targetScrollPosition)
                        }
                        true
                    }

                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        if (isListCollapsed) dropDownListListener?.navigateDown()
                        else binding?.rvDropDownItems?.let {
                            // No selection is treated as index 0. With none selected, a press
                            // marks row 1. At the last row, for example index 4 of 5, the
                            // selection stays put and only scrolls.
                            val selectedIndex = dropDownAdapter.listOfDropDownModels.indexOf(
                                dropDownAdapter.listOfDropDownModels.find { item -> item.isSelected }
                            ).let { index -> if (index == -1) 0 else index }
                            if (dropDownAdapter.listOfDropDownModels.size - 1 > selectedIndex) {
                                dropDownAdapter.listOfDropDownModels[selectedIndex].isSelected = false
                                val newIndex = selectedIndex + 1
                                dropDownAdapter.listOfDropDownModels[newIndex].isSelected = true
                                dropDownAdapter.notifyItemChanged(selectedIndex, Unit)
                                dropDownAdapter.notifyItemChanged(newIndex, Unit)
                                it.scrollToPosition(newIndex)
                            } else {
                                it.scrollToPosition(selectedIndex)
                            }
                        }
                        true
                    }

                    // Left and right first collapse an open list, then always notify the listener
                    // so focus can move sideways.
                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        if (!isListCollapsed) collapseList()
                        dropDownListListener?.navigateLeft()
                        true
                    }

                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        if (!isListCollapsed) collapseList()
                        dropDownListListener?.navigateRight()
                        true
                    }

                    KeyEvent.KEYCODE_DPAD_CENTER -> return@setOnKeyListener false
                    else -> true
                }
            } else if (event.action == KeyEvent.ACTION_UP) {
                when (keyCode) {
                    // Back is handled on key up. When collapsed, back goes to the listener. When
                    // open, it only collapses and restores the white focused background.
                    KeyEvent.KEYCODE_BACK -> {
                        if (isListCollapsed) dropDownListListener?.backPressed()
                        else {
                            collapseList()
                            binding?.btnDropDownList?.background = ContextCompat.getDrawable(context, R.drawable.bg_white_r10)
                        }
                        true
                    }

                    KeyEvent.KEYCODE_DPAD_CENTER -> return@setOnKeyListener false
                    else -> true
                }
            } else true
        }
    }

    /**
     * Expanding sets the dark background and collapsing sets the white one. Every row is redrawn
     * with a Unit payload either way.
     */
    fun toggleList(context: Context) {
        if (isListCollapsed) {
            isListCollapsed = false
            dropDownAdapter.isCollapsed = false
            dropDownAdapter.notifyItemRangeChanged(
                0,
                dropDownAdapter.listOfDropDownModels.size,
                Unit
            )
            binding?.btnDropDownList?.background = ContextCompat.getDrawable(context, R.drawable.bg_vampire_black_r10)
        } else {
            collapseList()
            binding?.btnDropDownList?.background = ContextCompat.getDrawable(context, R.drawable.bg_white_r10)
        }
    }

    /**
     * Does not change the background itself. Callers that need the focused look set it after
     * calling this.
     */
    fun collapseList() {
        isListCollapsed = true
        dropDownAdapter.isCollapsed = true
        dropDownAdapter.notifyItemRangeChanged(
            0,
            dropDownAdapter.listOfDropDownModels.size,
            Unit
        )
        dropDownListListener?.collapsed()
    }

    /**
     * Returns the selected id, otherwise the last item's id, otherwise 0 for an empty list.
     */
    fun getCurrentElementId(): Int =
        dropDownAdapter.listOfDropDownModels.find { it.isSelected }?.id
            ?: dropDownAdapter.listOfDropDownModels.lastOrNull()?.id ?: 0

    fun scrollToCurrentActivePosition() {
        binding?.rvDropDownItems?.let {
            // Scrolls to the first selected row, or to row 0 when nothing is selected.
            val index = dropDownAdapter.listOfDropDownModels.indexOfFirst { item -> item.isSelected }.takeIf { it != -1 }
            it.scrollToPosition(index ?: 0)
        }
    }

    /**
     * Replaces the items in place and redraws the whole list. The collapsed state is left
     * unchanged.
     */
    fun setList(items: List<DropDownItemUI>) {
        dropDownAdapter.listOfDropDownModels.clear()
        dropDownAdapter.listOfDropDownModels.addAll(items)
        dropDownAdapter.notifyDataSetChanged()
    }
}
