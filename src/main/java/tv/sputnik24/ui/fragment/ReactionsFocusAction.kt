package tv.sputnik24.ui.fragment

import androidx.recyclerview.widget.RecyclerView

class ReactionsFocusAction(
    val fragment: PlayerWithChatFragment,
    val reactionsList: List<Any>
) {
    /**
     * Focuses the last reaction. Skipped when there is no dialog or view holder.
     */
    suspend fun invoke() {
        (fragment.currentReactionsDialog?.awaitLastViewHolderLLM(reactionsList.size - 1) as RecyclerView.ViewHolder?)?.itemView?.requestFocus()
    }
}
