/*
 * Feeds a RecyclerView of channel cards, with real Channel2 entries and placeholder shimmer rows
 * held in the same channels list. The item's class picks the view type, and the type picks the
 * holder. Each ChannelVH handles remote-control keys itself: a short centre press reports its
 * item's slug to channelCallback, and Back goes through the same callback. setPressed changes the
 * progress bar state, card colour, background and text colours together.
 */
package tv.sputnik24.ui.adapter

import android.graphics.drawable.Drawable
import android.view.KeyEvent.ACTION_DOWN
import android.view.KeyEvent.ACTION_UP
import android.view.KeyEvent.KEYCODE_BACK
import android.view.KeyEvent.KEYCODE_DPAD_CENTER
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.varni.vastushastraintelugu.R
import okhttp3.internal.toImmutableList
import tv.sputnik24.databinding.ItemChannel2Binding
import tv.sputnik24.extensions.getSafe
import tv.sputnik24.databinding.ItemChannelShimmerBinding
import tv.sputnik24.ui.fragment.interfaces.IChannelListener
import tv.sputnik24.ui.model.Channel2
import tv.sputnik24.ui.model.ChannelAdapterItem
import tv.sputnik24.ui.model.ChannelShimmerItem
import tv.sputnik24.ui.view.SputnikProgressBar

class ChannelAdapter(
    val channelCallback: IChannelListener,
    val channelsInRow: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers fill this list directly; it may hold Channel2 items and shimmer items side by side.
     */
    val channels = ArrayList<ChannelAdapterItem>()

    /**
     * Built once on first read: eight shimmer items in a read-only list.
     */
    val listOfShimmers: List<ChannelShimmerItem> by lazy {
        ArrayList<ChannelShimmerItem>().apply {
            repeat(8) {
                add(ChannelShimmerItem())
            }
        }.toImmutableList()
    }

    var lastNavigationTime = 0L

    class ChannelVH(
        private val adapter: ChannelAdapter,
        val binding: ItemChannel2Binding
    ) : RecyclerView.ViewHolder(binding.rootView) {
        /** True while the card shows its pressed look; losing focus releases it. */
        private var isChannelPressed = false
        /**
         * Time of the first DPAD_CENTER down of the current press; 0 means no press is pending.
         */
        private var lastClickTime = 0L

        init {
            binding.channelRoot.onFocusChangeListener = `SubscriptionsAdapter$$ExternalSyntheticLambda0`(binding, adapter, this, 2)

            // A centre press is timed from the first down to the up: pressed at 1000 ms and
            // released at 1500 ms gives 500 < 700, a click; released at 1800 ms gives 800, no
            // click. Auto-repeat downs (repeatCount above 0) keep the first time, so holding the
            // key does not restart the timer.
            binding.channelRoot.setOnKeyListener { _, keyCode, event ->
                if (event.action == ACTION_DOWN && keyCode == KEYCODE_DPAD_CENTER) {
                    if (event.repeatCount == 0) lastClickTime = System.currentTimeMillis()
                    true
                } else if (event.action == ACTION_UP && keyCode == KEYCODE_DPAD_CENTER) {
                    if (System.currentTimeMillis() - lastClickTime < 700) {
                        clickOnChannel()
                    }
                    // Clearing the time means an up with no recorded down compares against 0 and
                    // is never a click.
                    lastClickTime = 0L
                    true
                } else if (event.action == ACTION_UP && keyCode == KEYCODE_BACK) {
                    binding.channelRoot.requestFocus()
                    adapter.channelCallback.backPressed()
                    // Back is reported but not consumed, so the event still travels on to other
                    // handlers.
                    false
                } else {
                    false
                }
            }
        }

        fun clickOnChannel() {
            // Reads the item at the holder's current position and passes its slug on; the cast
            // expects ChannelVH to be bound only to Channel2 items.
            adapter.channels[absoluteAdapterPosition].let {
                adapter.channelCallback.channelSelected((it as Channel2).slug)
            }
        }

        fun setPressed(doPress: Boolean) {
            // Acts only when the requested state differs from the current one, so repeated calls
            // with the same value change nothing.
            if (getSafe { binding } != null && doPress != isChannelPressed) {
                binding.progressBar.setState(
                    if (doPress) {
                        SputnikProgressBar.State.PRESSED
                    } else if (binding.channelRoot.isFocused) {
                        SputnikProgressBar.State.FOCUSED
                    } else {
                        SputnikProgressBar.State.UNFOCUSED
                    }
                )

                val colorToSet = if (doPress) R.color.white else R.color.black
                // A released card uses black_logo_bg for the logo card, while its text colour
                // follows focus: black on a focused card, white otherwise.
                val unfocusedColor = if (doPress) R.color.white else R.color.black_logo_bg

                if (doPress) {
                    isChannelPressed = true

                    binding.cvChannelLogo.setCardBackgroundColor(getColor(binding.rootView.context, colorToSet))
                    binding.channelRoot.background = ContextCompat.getDrawable(binding.rootView.context, R.drawable.bg_channel2_pressed)

                    binding.tvChannelName.setTextColor(getColor(binding.rootView.context, colorToSet))
                    binding.tvProgramName.setTextColor(getColor(binding.rootView.context, colorToSet))
                } else {
                    isChannelPressed = false

                    binding.cvChannelLogo.setCardBackgroundColor(getColor(binding.rootView.context, unfocusedColor))
                    binding.channelRoot.background = ContextCompat.getDrawable(binding.rootView.context, R.drawable.bg_channel2_selector)

                    binding.tvChannelName.setTextColor(
                        getColor(
                            binding.rootView.context, if (binding.channelRoot.isFocused) R.color.black else R.color.white
                        )
                    )
                    binding.tvProgramName.setTextColor(
                        getColor(
                            binding.rootView.context, if (binding.channelRoot.isFocused) R.color.black else R.color.white
                        )
                    )
                }
            }
        }
    }

    class ChannelShimmerVH(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return channels.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any item other than Channel2 is shown as a shimmer row.
        return when (channels[position]) {
            is Channel2 -> {
                CHANNEL
            }

            else -> {
                CHANNEL_SHIMMER
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChannelVH -> {
                val channel = channels[position]
                if (channel is Channel2) {
                    holder.binding.apply {
                        tvChannelName.text = channel.name
                        tvProgramName.text = channel.programName
                        // Progress outside 0..100 is shown as full: 42 stays 42, while -5 or 140
                        // becomes 100.
                        progressBar.setProgress(if (channel.programProgress in 0..100) {
                            channel.programProgress
                        } else {
                            100
                        })

                        // Logos are disk-cached in both source and transformed form, and no
                        // placeholder drawable is shown while one loads.
                        Glide.with(holder.itemView.context)
                            .load(channel.logo)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(null as Drawable?)
                            .into(ivChannelLogo)
                    }
                }
            }

            is ChannelShimmerVH -> {
            }

            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only CHANNEL gets a channel holder; every other view type gets a shimmer holder wrapping
        // the shimmer layout's root view.
        return if (viewType == CHANNEL) {
            ChannelVH(
                this,
                ItemChannel2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ChannelShimmerVH(
                ItemChannelShimmerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).rootView
            )
        }
    }

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    companion object {
        const val CHANNEL = 1
        const val CHANNEL_SHIMMER = 0
    }
}
