/*
 * Turns an integer code into one product for PlayerWithChatFragment: a chat adapter, a combined
 * adapter list, an error handler, or a side effect on the fragment's binding. The code is fixed at
 * construction, and each invoke() call builds a fresh object from the fragment's current callbacks
 * and adapters.
 */
package tv.sputnik24.ui.fragment

import androidx.recyclerview.widget.ConcatAdapter
import tv.sputnik24.ui.adapter.ChatAdapter
import tv.sputnik24.ui.adapter.ChatHistoryPagingAdapter
import tv.sputnik24.ui.adapter.ChatLoadStateAdapter
import tv.sputnik24.util.PlayerErrorHandler

class ChatAdapterInitializer(
    private val fragment: PlayerWithChatFragment,
    private val classId: Int // selects which value invoke() produces
) : () -> Any {
    /**
     * Code 1 joins the fragment's existing chat and history adapters; any other code builds a new
     * paging history adapter followed by a load-state footer.
     */
    private fun createConcatAdapter(): ConcatAdapter {
        //simple concat
        return if (classId == 1) {
            ConcatAdapter(fragment.chatAdapter, fragment.chatHistoryAdapter)
        } else {
            //paged concat
            val chatHistoryPagingAdapter =
                ChatHistoryPagingAdapter(fragment.chatEventsCallback, fragment.reactionListener)
            val footerAdapter = ChatLoadStateAdapter(fragment.chatEventsCallback)
            // The footer tracks only the append state, so it reflects loading of further pages at
            // the end of the history, not refresh or prepend.
            chatHistoryPagingAdapter.addLoadStateListener { footerAdapter.loadState = it.append }
            ConcatAdapter(chatHistoryPagingAdapter, footerAdapter)
        }
    }

    override fun invoke(): Any {
        when (classId) {
            0 -> return ChatAdapter(
                fragment.chatEventsCallback,
                fragment.reactionListener
            )

            1 -> {
                return createConcatAdapter()
            }

            // Codes 1 and 2 share this call, but createConcatAdapter tests classId itself, so code
            // 1 gives the simple pair and code 2 the paged one.
            2 -> {
                return createConcatAdapter()
            }

            3 -> {
                return PlayerErrorHandler(PlayerWithChatInitViewsLambda(fragment, 7), PlayerWithChatInitViewsLambda(fragment, 8))
            }
            4 -> {
                fragment.binding.binding?.let(PlayerWithChatInitViewsLambda(fragment, 10))
            }
            else -> {
                fragment.binding.binding?.let(PlayerWithChatInitViewsLambda(fragment, 11))
            }
        }
        // Only code 4 and unmatched codes reach this line; both run their lambda on the binding
        // only when it is non-null, and the caller receives Unit.
        return Unit
    }
}
