/*
 * Binds one ChannelProgramList item into a row, copying its title and time into the bound text
 * views.
 */
package tv.sputnik24.android.ui.screen.main.channel.channel_program

import androidx.annotation.Keep
import program.ChannelProgramList
import tv.sputnik24.android.databinding.VhChannelProgramItemBinding
import viewholder.BindableViewHolder

@Keep
class ChannelProgramViewHolder(
    private val binding: VhChannelProgramItemBinding,
) : BindableViewHolder<ChannelProgramList.Item>(binding) {
    override fun bind(item: ChannelProgramList.Item) {
        binding.tvProgramTitle.setText(item.title)
        binding.tvProgramTime.setText(item.time)
    }
}
