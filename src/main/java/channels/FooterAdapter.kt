/*
 * Makes a footer whose look follows a Paging LoadState. By LoadStateAdapter's default, the footer
 * item exists only for Loading or Error. The holder then shows the spinner for Loading or the
 * no-connection view for Error.
 */
package channels

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import tv.sputnik24.android.databinding.VhStateCategoryBinding

/** The end of home's categories: a spinner while the next page loads, "no connection" on an error. */
class FooterAdapter : LoadStateAdapter<FooterAdapter.Holder>() {
    class Holder(val binding: VhStateCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        Holder(VhStateCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, loadState: LoadState) {
        /**
         * The two checks exclude each other, so at most one view shows. NotLoading hides both.
         */
        holder.binding.loading.isVisible = loadState is LoadState.Loading
        holder.binding.noConnection.isVisible = loadState is LoadState.Error
    }
}
