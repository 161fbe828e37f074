package utils

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

/** Loads [mediaItem] from its start and plays it as soon as it is ready. */
fun Player.setupPlayer(mediaItem: MediaItem) {
    setMediaItem(mediaItem)
    prepare()
    playWhenReady = true
}
