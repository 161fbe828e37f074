/*
 * Binds a channel to a banner view: title and description text first, then the preview image and
 * logo, both loaded by Glide with a cross-fade.
 */
package tv.sputnik24.android.ui.screen.main.home.banners

import android.view.View
import androidx.annotation.Keep
import base.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import tv.sputnik24.android.databinding.VhBannerBinding
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

/**
 * ViewHolder баннера канала.
 * Отображает изображение канала, логотип, название и описание.
 *
 * @param binding Binding макета баннера
 */
@Keep
class BannerViewHolder(
    private val binding: VhBannerBinding,
) : BaseViewHolder<ChannelDomain>(binding) {
    override fun bind(item: ChannelDomain) {
        binding.tvTitle.text = item.name
        binding.tvDesc.text = item.channelDescription
        // Only a null description hides the view, with GONE so it takes no space; an empty string
        // still leaves it visible.
        binding.tvDesc.visibility = if (item.channelDescription == null) View.GONE else View.VISIBLE

        // The preview is center-cropped to fill the background; the logo below is loaded without
        // cropping.
        Glide
            .with(binding.ivBackground)
            .load(item.channelPreviewImage)
            .transition(DrawableTransitionOptions.withCrossFade())
            .centerCrop()
            .into(binding.ivBackground)

        Glide
            .with(binding.ivLogo)
            .load(item.channelLogo)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.ivLogo)
    }
}
