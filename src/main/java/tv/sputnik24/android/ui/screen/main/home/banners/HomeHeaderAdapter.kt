/*
 * Binds the home header, which is a view pager of channels with a like/button panel that follows
 * the page shown. A full bind gives the channels to one shared ChannelAdapter, swaps the
 * page-change callback and sets the panel's click listeners. Once a non-empty header is bound,
 * submit forces a ChangeFavorite payload, so later updates only refresh the liked state and the
 * list.
 */
package tv.sputnik24.android.ui.screen.main.home.banners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.viewbinding.ViewBinding
import channels.ChannelAdapter
import controls.PageChangeCallback
import delegates.DelegateAdapter
import logging.Logger
import state.HeaderState
import tv.sputnik24.android.databinding.VhHomeHeaderBinding
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

class HomeHeaderAdapter(
    headerViewModel: BannersViewModel
) : DelegateAdapter() {
    private val adapter = ChannelAdapter()

    private val viewModel: BannersViewModel = headerViewModel

    var listener: HeaderActionListener? = null

    /**
     * Kept from the last bind so the next bind can unregister it; otherwise callbacks would pile
     * up on the pager.
     */
    var pageChangeCallback: PageChangeCallback? = null

    interface HeaderActionListener {
        fun onLikeClick(channel: ChannelDomain)
        fun onButtonClick(channel: ChannelDomain)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = VhHomeHeaderBinding.inflate(inflater, parent, false)

    override fun onBindView(binding: ViewBinding, item: Any?) {
        binding as VhHomeHeaderBinding
        val data = (item as HeaderState).channels

        // The panel keeps its space but is hidden while there are no channels.
        binding.likeViewLayout.isInvisible = item.channels.isEmpty()

        binding.viewPager.adapter = adapter
        adapter.submitChannels(data)

        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }

        if (data.isNotEmpty()) {
            val channels = adapter.currentChannels()
            val pagerCb = PageChangeCallback(
                items = channels,
                likeView = binding.likeViewLayout,
            )
            binding.viewPager.registerOnPageChangeCallback(pagerCb)
            pageChangeCallback = pagerCb

            // Both listeners look up the channel at click time from the pager's current page, so
            // they follow swipes without a rebind.
            binding.likeViewLayout.setButtonClickListener {
                val domain = adapter.currentChannels().get(
                    binding.viewPager.currentItem
                )
                listener?.onButtonClick(domain)
            }
            binding.likeViewLayout.setLikeClickListener {
                val domain = adapter.currentChannels().get(
                    binding.viewPager.currentItem
                )
                listener?.onLikeClick(domain)
            }
            // Sets the first liked state without animation; later changes arrive through
            // onBindPayload with animation.
            val favourite = data.get(binding.viewPager.currentItem).isFavorite
            binding.likeViewLayout.setLiked(favourite, false)

        } else {
            Logger.log(binding, "Set empty list, clear click listeners")
            binding.likeViewLayout.setButtonClickListener(null)
            binding.likeViewLayout.setLikeClickListener(null)
        }
    }

    override fun submit(item: Any?, payload: Any?) {
        // For example, with nothing bound or an empty list bound, the payload is null; after a
        // header with channels, every submit sends ChangeFavorite, whatever payload was passed.
        val current = boundItem as HeaderState?
        val updatedPayload = if (current != null && current.channels.isNotEmpty()) {
            Payload.ChangeFavorite
        } else {
            null
        }
        super.submit(item, updatedPayload)
    }

    override fun onBindPayload(
        binding: ViewBinding,
        item: Any?,
        payload: Any
    ) {
        binding as VhHomeHeaderBinding
        val data = (item as HeaderState).channels
        if (payload == Payload.ChangeFavorite) {
            // If the current page is beyond the new list, getOrNull gives null and nothing is
            // updated.
            data.getOrNull(
                binding.viewPager.currentItem
            )?.let { favourite ->
                binding.likeViewLayout.setLiked(favourite.isFavorite, animate = true)
                adapter.submitChannels(data)
            }
        } else {
            onBindView(binding, item)
        }
    }

    enum class Payload {
        ChangeFavorite
    }
}
