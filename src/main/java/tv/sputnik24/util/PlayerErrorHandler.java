/*
 * Decides whether each player error is new or a repeat, using a shared list of error codes already
 * seen. onPlayerError posts its work to the main looper, and that work sends the error to onError
 * the first time its code appears and to onRepeatingError for later occurrences.
 * onPlaybackStateChanged empties the list once, the first time the player reaches state 3, which
 * is Player.STATE_READY in Media3. Every other Player.Listener callback is overridden to do
 * nothing.
 */
package tv.sputnik24.util;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import java.util.ArrayList;
import java.util.List;

import tv.sputnik24.core.util.logger.LogKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


public final class PlayerErrorHandler implements Player.Listener {
    /**
     * Called with the PlaybackException the first time its errorCode shows up in the list.
     */
    public final Function1 onError;
    public final Function1 onRepeatingError;
    /**
     * Holds Integer codes in the order they were first seen; the add on the else branch means a
     * code is never stored twice.
     */
    public final ArrayList errorCodes;
    /**
     * Starts false and is never reset, so the list is cleared only at the first READY. Example:
     * code A fails, the player becomes ready (the list is cleared), A fails again and goes to
     * onError, the player becomes ready again (no clear), and A fails a third time and goes to
     * onRepeatingError.
     */
    public boolean errorsWasCleared;

    public PlayerErrorHandler(Function1 onErrorHandler, Function1 onRepeatingErrorHandler) {
        this.onError = onErrorHandler;
        this.onRepeatingError = onRepeatingErrorHandler;
        this.errorCodes = new ArrayList();
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        if (playbackState == 3) {
            if (this.errorsWasCleared) {
                // Every READY after the first returns here, so codes collected after the first
                // clear build up for the life of this instance.
                return;
            }
            this.errorCodes.clear();
            this.errorsWasCleared = true;
            LogKt.i(this, "Player errors codes was cleared");
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The check and the update run later on the main thread, so both callbacks run there, and
        // the decision uses the list as it stands when the posted task runs.
        new Handler(Looper.getMainLooper()).post(() -> {
            // A code seen before (since the first clean start) is a repeat: the caller gives up.
            if (this.errorCodes.contains(error.errorCode)) {
                this.onRepeatingError.invoke(error);
            } else {
                this.errorCodes.add(error.errorCode);
                this.onError.invoke(error);
            }
        });
    }

    /**
     * This override and all those below ignore their events, so only errors and playback-state
     * changes affect the handler.
     */
    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
    }

    @Override
    public final void onLoadingChanged(boolean z) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
    }

    /**
     * Error changes, including the error being reset to null, are ignored; only onPlayerError
     * feeds the list.
     */
    @Override
    public final void onPlayerErrorChanged(PlaybackException exoPlaybackException) {
    }

    @Override
    public final void onPlayerStateChanged(boolean z, int i) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onRepeatModeChanged(int i) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
    }

    @Override
    public final void onSurfaceSizeChanged(int i, int i2) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int i) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onVolumeChanged(float f) {
    }

    @Override
    public final void onCues(List list) {
    }

    /**
     * The position-discontinuity overloads, like the onCues overloads, each do nothing.
     */
    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
    }
}
