package tv.sputnik24.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import tv.sputnik24.extensions.awaitFirstViewHolderGLM

class ReactionsFocusAction(
    val fragment: PlayerWithChatFragment,
    val reactionsList: List<Any>
) {
    /**
     * Focuses the last reaction. Skipped when there is no dialog or view holder.
     */
    suspend fun invoke() {
        (fragment.currentReactionsDialog?.apply { awaitFirstViewHolderGLM() }?.findViewHolderForAdapterPosition(reactionsList.size - 1) as RecyclerView.ViewHolder?)?.itemView?.requestFocus()
    }
}
