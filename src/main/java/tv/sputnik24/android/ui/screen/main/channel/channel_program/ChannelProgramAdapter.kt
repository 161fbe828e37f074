/*
 * Shows a channel's programme items in a RecyclerView; setItems replaces the list wholesale and
 * each row is bound by its view holder.
 */
package tv.sputnik24.android.ui.screen.main.channel.channel_program

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import program.ChannelProgramList
import tv.sputnik24.android.databinding.VhChannelProgramItemBinding

/** The channel page's coming programmes. */
class ChannelProgramAdapter : RecyclerView.Adapter<ChannelProgramViewHolder>() {
    /**
     * Empty until setItems is first called, so no rows show before then.
     */
    private var items = emptyList<ChannelProgramList.Item>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ChannelProgramList.Item>) {
        this.items = items
        // The whole list is redrawn, with no diff between the old and new items.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChannelProgramViewHolder(VhChannelProgramItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ChannelProgramViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size
}
