package tv.sputnik24.android.ui.screen.main.home.categories

import base.BaseViewHolder
import channels.ChannelAdapterCallbacks
import com.bumptech.glide.Glide
import tv.sputnik24.android.databinding.VhCategoryItemBinding
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

/** A channel in a category row: logo and name; a click is told to [listener]. */
class CategoryDataViewHolder(
    private val binding: VhCategoryItemBinding,
) : BaseViewHolder<ChannelDomain>(binding) {
    var listener: ChannelAdapterCallbacks.Listener? = null

    override fun bind(item: ChannelDomain) {
        binding.tvText.text = item.name
        Glide.with(binding.ivDataIcon).load(item.channelLogo).into(binding.ivDataIcon)
        binding.root.setOnClickListener(CategoryItemClickHandler(this, item))
    }
}
