package playerscreen

import com.google.android.exoplayer2.Player
import orientation.OrientationController
import tv.sputnik24.android.ui.screen.main.player.video.PlayerFragment
import tv.sputnik24.android.ui.screen.main.player.video.PlayerFragment.Companion.updatePlayPauseIcon

/** Keeps the play/pause button in step with [player]. */
class PlayPauseListener(private val fragment: PlayerFragment, private val player: Player) : Player.Listener {
    override fun onEvents(player: Player, events: Player.Events) {
        if (events.containsAny(Player.EVENT_PLAYBACK_STATE_CHANGED, Player.EVENT_PLAY_WHEN_READY_CHANGED)) {
            fragment.updatePlayPauseIcon()
        }
    }
}

/** Hands the orientation the device is held in to the activity's controller. */
class PlayerOrientationListener(private val fragment: PlayerFragment) : (Int) -> Unit {
    override fun invoke(orientation: Int) {
        fragment.activity?.let { OrientationController.get(it).detected = orientation }
    }
}
