/*
 * A footer for a paged chat list that shows a progress row only while a page is loading.
 */
package footer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import tv.sputnik24.android.databinding.VhChatLoadStateBinding

/** A progress row while an older page of the chat loads. */
class ChatFooterAdapter : LoadStateAdapter<ChatFooterAdapter.VH>() {
    class VH(binding: VhChatLoadStateBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Errors and finished loads show no row; Paging adds or removes the item as this answer
     * changes.
     */
    override fun displayLoadStateAsItem(loadState: LoadState) = loadState is LoadState.Loading

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        VH(VhChatLoadStateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The row is fixed and needs no binding.
     */
    override fun onBindViewHolder(holder: VH, loadState: LoadState) = Unit
}
