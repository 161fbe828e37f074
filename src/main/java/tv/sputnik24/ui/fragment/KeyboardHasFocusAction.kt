/*
 * Applies the focus look for the on-screen keyboard of the fragment passed in, restyling that
 * fragment's binding when the keyboard gains or loses focus. Each fragment type casts the argument
 * to its own binding class. Text-entry screens switch the field background and cursor blinking.
 * The phone-code screen highlights the next digit cell to fill. The player-with-chat screen hides
 * or restores the chat and player controls around the ad view.
 */
package tv.sputnik24.ui.fragment

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.varni.vastushastraintelugu.R

import tv.sputnik24.databinding.FragmentChildPasswordManagementBinding
import tv.sputnik24.databinding.FragmentEditProfileBinding
import tv.sputnik24.databinding.FragmentEditingTextBinding
import tv.sputnik24.databinding.FragmentPhoneConfirmBinding
import tv.sputnik24.databinding.FragmentPhoneEditBinding
import tv.sputnik24.databinding.FragmentPlayerWithChatBinding
import tv.sputnik24.databinding.FragmentSearch2Binding
import tv.sputnik24.ui.fragment.base.BaseFragment

/**
 * The fragment type picks the branch, and the argument must be that fragment's binding. A
 * mismatched binding fails the cast. A fragment type with no branch gets no change.
 */
class KeyboardHasFocusAction(
    val fragment:BaseFragment,
    val hasFocus: Boolean
): Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when(fragment){
            is SearchFragment ->{
                val b = p1 as FragmentSearch2Binding
                // The active background is shown only while hasFocus is true, and the plain
                // background otherwise.
                b.llSearch.background = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    if (hasFocus) R.drawable.bg_edittext_search_active else R.drawable.bg_edittext_search
                )
            }
            is EditProfileFragment ->{
                val b = p1 as FragmentEditProfileBinding
                // The cursor blinks only while the keyboard has focus, so it stops when focus
                // leaves.
                b.customEditText.isCursorBlinking = hasFocus
                b.llEditing.background = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    if (hasFocus) R.drawable.bg_edittext_search_active else R.drawable.bg_edittext_search
                )
            }
            is ConfirmPhoneCodeFragment ->{
                val b = p1 as FragmentPhoneConfirmBinding
                // The entered code so far. Its last index decides which of the four cells is
                // highlighted.
                val phoneCode = fragment.settings2ViewModel.confirmationCode.value
                // An exception while looking up or restyling the cells is printed and swallowed,
                // so cells not yet restyled keep their previous look.
                try {

                    // Without focus, all four cells get the dark background and grey text, so no
                    // cell is highlighted.
                    if (!hasFocus) {
                        for (i in 0..3) {
                            // The cells are found by resource name, code0 to code3, in the app's
                            // package, rather than through binding fields.
                            val id: Int = fragment.resources.getIdentifier(
                                "code$i", "id",
                                fragment.context?.packageName
                            )

                            val tv = b.rootView.findViewById<TextView>(id)
                            tv.background = ContextCompat.getDrawable(tv.context,
                                R.drawable.bg_vampire_black_r10
                            )
                            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.grey_philippine))
                        }
                    } else {
                        // Index of the cell to highlight. A null code gives 0. A lastIndex of 0 to
                        // 2 gives the next cell, so two entered digits (lastIndex 1) highlight
                        // cell 2. Any other lastIndex, such as 3 for a full four-digit code, gives
                        // 3.
                        val nextNumIndex = phoneCode?.lastIndex?.let {
                            if (it in 0..2) it + 1 else 3
                        } ?: 0
                        for (i in 0..3) {
                            // Only the cell at nextNumIndex gets the white background and dark
                            // text. The other three get the unfocused style.
                            val backgroundColor=nextNumIndex==i
                            if (backgroundColor) {
                                val id: Int = fragment.resources.getIdentifier(
                                    "code$i",
                                    "id",
                                    fragment.context?.packageName
                                )
                                val tv = b.rootView.findViewById<TextView>(id)
                                tv.background =
                                    ContextCompat.getDrawable(tv.context, R.drawable.bg_white_r10)
                                tv.setTextColor(ContextCompat.getColor(tv.context, R.color.vampire_black))
                            } else {
                                val id: Int = fragment.resources.getIdentifier(
                                    "code$i", "id",
                                    fragment.context?.packageName
                                )
                                val tv = b.rootView.findViewById<TextView>(id)
                                tv.background = ContextCompat.getDrawable(tv.context,
                                    R.drawable.bg_vampire_black_r10
                                )
                                tv.setTextColor(ContextCompat.getColor(tv.context, R.color.grey_philippine))

                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            is EditingPhoneFragment ->{
                val b = p1 as FragmentPhoneEditBinding
                b.customEditText.isCursorBlinking = hasFocus
                b.llEditing.background = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    if (hasFocus) R.drawable.bg_edittext_search_active else R.drawable.bg_edittext_search
                )
            }

            is EditingTextFragment ->{
                val b = p1 as FragmentEditingTextBinding
                b.customEditText.isCursorBlinking = hasFocus
                b.llEditing.background = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    if (hasFocus) R.drawable.bg_edittext_search_active else R.drawable.bg_edittext_search
                )

            }
            is ChildPasswordManagementFragment ->{
                val b = p1 as FragmentChildPasswordManagementBinding
                b.customEditText.isCursorBlinking = hasFocus
                b.llEditing.background = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    if (hasFocus) R.drawable.bg_edittext_search_active else R.drawable.bg_edittext_search
                )
            }
            is PlayerWithChatFragment ->{
                val b = p1 as FragmentPlayerWithChatBinding
                val player = b.player
                val chat = b.chatFrame
                // Focus here means the ad view takes over. An open reactions dialog is closed
                // first: its dismiss listener runs, its view is removed from the root, and the
                // fragment's reference is cleared.
                if (hasFocus){
                    fragment.currentReactionsDialog?.also {
                        val dismiss = it.dismissListener
                        dismiss?.invoke()
                        b.rootView.removeView(it)
                        fragment.currentReactionsDialog = null
                    }
                    chat.visibility = View.GONE
                    player.playerControlView.visibility = View.GONE
                    // Records whether the chat was expanded before the ad covered it, so the
                    // expanded state can be restored once focus leaves. With no player view model,
                    // nothing is recorded.
                    fragment.playerViewModel?.adWasShowedOverChat = fragment.playerViewModel?.chatFrameIsExpanded
                    fragment.changeChatVisibility(false, false)
                    // Focus goes to the ad view only after the chat and player controls are
                    // hidden.
                    b.adView.requestFocus()
                }else{
                    chat.visibility = View.VISIBLE
                    // The chat is expanded again only if it was expanded before the ad. A null or
                    // false flag leaves it collapsed.
                    if (fragment.playerViewModel?.adWasShowedOverChat == true){
                        fragment.changeChatVisibility(true, false)
                    }
                    // The flag is cleared after use, so a later focus change starts from a fresh
                    // record.
                    fragment.playerViewModel?.adWasShowedOverChat = null
                    player.playerControlView.visibility = View.VISIBLE
                    fragment.showControlViewAndStartHideCountdown()
                }
            }
        }

    }
}
