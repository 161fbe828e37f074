/*
 * Acts as a binding callback that puts a report dialog into the chat frame or takes it out, so one
 * class covers both showing and hiding.
 */
package tv.sputnik24.ui.fragment

import android.view.ViewGroup

import tv.sputnik24.databinding.FragmentPlayerWithChatBinding
import tv.sputnik24.ui.view.ReportDialog

// classId 0 attaches the dialog to the chat frame, any other value detaches it
class PlayerWithChatFragmentShowReportDialog3(private val reportDialog: ReportDialog, private val classId: Int) : (FragmentPlayerWithChatBinding) -> Unit {
    override fun invoke(binding: FragmentPlayerWithChatBinding) = when(classId) {
        // The dialog fills the frame's width and wraps its content's height; adding a view that
        // already has a parent throws IllegalStateException.
        0 -> binding.chatFrame.addView(reportDialog,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))
        else -> binding.chatFrame.removeView(reportDialog)
    }

}
