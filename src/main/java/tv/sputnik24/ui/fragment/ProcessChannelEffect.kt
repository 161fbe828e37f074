/*
 * Applies each channel-page effect to the page's view binding, calling into the fragment's view
 * models, tag adapter and main activity. Content effects fill in the channel's name, description,
 * tags and favourite button. setProgram writes the live programme's name and hours, and
 * setChannelsFocus puts focus on the fullscreen button.
 */
package tv.sputnik24.ui.fragment

import androidx.core.view.isVisible
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tv.sputnik24.databinding.FragmentChannel3Binding
import tv.sputnik24.ui.fragment.destination.FragmentDestinations
import tv.sputnik24.ui.model.Channel
import tv.sputnik24.ui.model.Program
import tv.sputnik24.ui.viewmodel.effect.ChannelEffect
import tv.sputnik24.ui.viewmodel.effect.`ChannelEffect$ApplyFavoriteState`
import tv.sputnik24.ui.viewmodel.effect.`ChannelEffect$SetupPlayer`
import tv.sputnik24.ui.viewmodel.effect.`ChannelEffect$ShowAuthDialog`
import tv.sputnik24.ui.viewmodel.effect.`ChannelEffect$ShowChannelContent`
import tv.sputnik24.ui.viewmodel.effect.`ChannelEffect$ShowError`
import tv.sputnik24.ui.viewmodel.effect.`ChannelEffect$ShowNotAvailableChannelContent`
import tv.sputnik24.ui.viewmodel.effect.`ChannelEffect$ShowProgramContent`

/** The channel page's answer to each effect of its view model. */
internal fun FragmentChannel3Binding.processChannelEffect(effect: ChannelEffect, fragment: ChannelFragment) {
    when (effect) {
        is `ChannelEffect$ShowChannelContent` -> showChannel(effect.channel, fragment)
        is `ChannelEffect$ShowNotAvailableChannelContent` -> {
            showChannel(effect.channel, fragment)
            // An unavailable channel shows the same content plus the player error message.
            tvErrorPlayerMessage.isVisible = true
        }
        // the player and the chat follow the page's channel
        is `ChannelEffect$SetupPlayer` -> {
            fragment.playerViewModel?.launchPlayerPreview(effect.channel, false)
            fragment.chatViewModel?.attachChannel(effect.channel)
        }
        is `ChannelEffect$ShowProgramContent` -> pbProgram.isVisible = false
        is `ChannelEffect$ApplyFavoriteState` -> FavoriteButtonLambda(fragment.channelViewModel.isChannelFavorite, fragment)(this)
        is `ChannelEffect$ShowError` -> fragment.showSmartErrorDialog(effect.ex, onDismiss = null)
        is `ChannelEffect$ShowAuthDialog` -> fragment.mainActivity.showLogInQrFragment(FragmentDestinations.CHANNEL_FRAGMENT)
    }
}

private fun FragmentChannel3Binding.showChannel(channel: Channel, fragment: ChannelFragment) {
    pbChannelContent.isVisible = false
    tvChannelName.text = channel.name
    tvChannelDescription.text = channel.description
    // The tags replace the adapter's list, and a null tag list leaves it empty; the whole list is
    // then rebound.
    fragment.tagAdapter.categories.apply { clear(); addAll(channel.tags.orEmpty()) }
    fragment.tagAdapter.notifyDataSetChanged()
    fragment.channelViewModel.isChannelFavorite = channel.isFavourite
    FavoriteButtonLambda(channel.isFavourite, fragment)(this)
}

/** The live programme: its name and its hours. */
internal fun FragmentChannel3Binding.setProgram(program: Program) {
    // Hours in 24-hour form, using the default locale and time zone.
    val hours = SimpleDateFormat("HH:mm", Locale.getDefault())
    tvLiveProgramName.text = program.programName
    // Start and stop are in seconds and are scaled to milliseconds for Date. For example, a start
    // of 90 becomes Date(90000), 90 s past the epoch.
    tvLiveProgramTime.text = "${hours.format(Date(program.programTimeStart * 1000))} - ${hours.format(Date(program.programTimeStop * 1000))}"
}

internal fun FragmentChannel3Binding.setChannelsFocus() {
    btnFullscreen.requestFocus()
}
