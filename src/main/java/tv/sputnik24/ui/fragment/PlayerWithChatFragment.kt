/*
 * Plays a channel's HLS stream, with optional IMA ads, beside a chat panel, and moves focus
 * between player controls, chat and channel list for remote-key input. The ExoPlayer is built
 * lazily by setupExoPlayer through initPlayer, stopped and released in onPause, and rebuilt in
 * onResume from the view model's current channel source, so the player and ads loader exist only
 * while the fragment is resumed. Player callbacks only keep the play/pause button in sync. Chat
 * input arrives through the keyboard listener methods, while shared state such as fullscreen, chat
 * expansion, ad lock and last focused view lives in playerViewModel, and login state lives in
 * chatViewModel.
 */
package tv.sputnik24.ui.fragment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.Clock
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.recyclerview.widget.ConcatAdapter
import tv.sputnik24.ui.adapter.ChatAdapter
import com.google.ads.interactivemedia.v3.api.AdEvent
import java.net.CookieHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tv.sputnik24.Sputnik24App
import tv.sputnik24.databinding.FragmentPlayerWithChatBinding
import tv.sputnik24.databinding.ViewControlPlayer2Binding
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.extensions.binding.SafeBindingWrapper
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.extensions.onRendered
import tv.sputnik24.ui.view.PlayerButton2
import tv.sputnik24.ui.fragment.base.StreamableBaseFragment
import tv.sputnik24.ui.fragment.destination.FragmentDestinations
import tv.sputnik24.ui.fragment.interfaces.IChatKeyboardListener
import tv.sputnik24.ui.view.ReactionsDialog
import tv.sputnik24.ui.viewmodel.Player2ViewModel
import tv.sputnik24.ui.viewmodel.state.`UserAuthState$Loading`
import tv.sputnik24.ui.viewmodel.state.`UserAuthState$UserInfo`
import tv.sputnik24.ui.viewmodel.state.`UserAuthState$UserIsNotAuthorized`
import tv.sputnik24.ui.viewmodel.state.UserAuthState
import tv.sputnik24.util.PlayerErrorHandler

class PlayerWithChatFragment : StreamableBaseFragment(), Player.Listener, IChatKeyboardListener {

    override val binding: SafeBindingWrapper<FragmentPlayerWithChatBinding> by viewBinding<FragmentPlayerWithChatBinding>()

    /**
     * Replaced on every setupExoPlayer call after releasing the previous one; also released in
     * onPause and onDestroy.
     */
    var adsLoader: ImaAdsLoader? = null
    /**
     * Null before the first setup and after onPause or onDestroy; callers use safe calls, so
     * player work is skipped while it is null.
     */
    var playerSputnik24: ExoPlayer? = null
    /**
     * Holds at most one running hide countdown; startPlayerControlViewHideCountdown cancels it
     * before launching a new one.
     */
    var playerControlViewHideCountdownJob: Job? = null

    override fun initViews() {
        binding.binding?.let(PlayerWithChatInitViewsLambda(this, 0))
    }

    /**
     * Each collector runs in its own coroutine tied to the view lifecycle, so all of them stop
     * when the view is destroyed.
     */
    override fun setObservers(viewLifecycleOwner: LifecycleOwner) {
        viewLifecycleOwner.lifecycleScope.launch { observeChatHistoryLoadStates() }
        viewLifecycleOwner.lifecycleScope.launch { observePlayerEffects() }
        viewLifecycleOwner.lifecycleScope.launch { observeFocusRequests() }
        viewLifecycleOwner.lifecycleScope.launch { observeChatEvents() }
        viewLifecycleOwner.lifecycleScope.launch { observeMessageSendingState() }
        viewLifecycleOwner.lifecycleScope.launch { setObservers6() }
        // In child profile mode the last two collectors are never started; the first of them runs
        // on the IO dispatcher.
        if (!mainActivity.isChildProfileMode()) {
            viewLifecycleOwner.lifecycleScope.launch(
Dispatchers.IO) { setObservers7() }
            viewLifecycleOwner.lifecycleScope.launch { setObservers8() }
        }
    }

    /**
     * Dismissed on pause: its dismissListener runs first, then the view cleanup.
     */
    var currentReactionsDialog: ReactionsDialog? = null

    @SuppressLint("UnsafeOptInUsageError")
    fun initPlayer() {
        // One HTTP data source carries the Referer header, and the factory below returns this same
        // instance for every request.
        val httpDataSource = DefaultHttpDataSource.Factory().createDataSource()
        httpDataSource.setRequestProperty("Referer", "https://tv.example")
        val mediaSourceFactory = DefaultMediaSourceFactory(DataSource.Factory { httpDataSource })
        mediaSourceFactory.setLocalAdInsertionComponents(
            { adsLoader },
            FragmentAdViewProvider(this)
        )
        // min buffer, max buffer, buffer for playback, buffer for playback after rebuffer
        val loadControlBuilder = DefaultLoadControl.Builder()
            .setBufferDurationsMs(50000, 50000, 2500, 5000)
        // Without an attached context no player is built, and playerSputnik24 stays null.
        val context = getContext()
        if (context != null) {
            // With these buffer values, playback starts after 2.5 s of buffered media, resumes
            // after a stall at 5 s, and loading stops at 50 s. Seek back and forward move 10 s.
            playerSputnik24 = ExoPlayer.Builder(
                context,
                DefaultRenderersFactory(requireContext()),
                mediaSourceFactory,
                DefaultTrackSelector(requireContext()),
                loadControlBuilder.build(),
                DefaultBandwidthMeter.Builder(requireContext()).build(),
                DefaultAnalyticsCollector(Clock.DEFAULT)
            )
                .setSeekBackIncrementMs(10000)
                .setSeekForwardIncrementMs(10000)
                .build()
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun setupExoPlayer(
        links: String?,
        tag: String?
    ) {
        // Expects links to be an HLS URL; tag is an optional ad tag URL, and a null tag means
        // playback without ads.
        d(this, "setupExoPlayer source:$links ||| adLink:$tag")
        // The player is reused across calls; it is built only when missing, for example on the
        // first call or after onPause released it.
        if (playerSputnik24 == null) initPlayer()
        binding.binding?.let(PlayerWithChatInitViewsLambda(this, 15))
        val lma = tag?.let {
            MediaItem.AdsConfiguration.Builder(Uri.parse(it)).build()
        }

        val mediaItem = MediaItem.Builder()
            .setUri(links)
            .setAdsConfiguration(lma)
            .build()

        // Chunkless preparation is off, so the HLS source loads media segments during preparation
        // instead of relying only on playlist data.
        val mediaSource = HlsMediaSource.Factory(DefaultHttpDataSource.Factory())
            .setAllowChunklessPreparation(false)
            .createMediaSource(mediaItem)

        // The previous ads loader is released before a new one is built, so only one loader stays
        // attached to the player.
        getContext()?.let { context ->
            adsLoader?.release()
            val loader = ImaAdsLoader.Builder(context.applicationContext)
                .setAdEventListener(adsListener)
                .build()
            loader.setPlayer(playerSputnik24)
            adsLoader = loader
        }

        val loader = adsLoader
        // Ads are inserted only when both a loader and a tag exist; otherwise the plain HLS source
        // is played.
        val adSources =
            if (loader != null && tag != null) {
                AdsMediaSource(
                    mediaSource,
                    DataSpec(Uri.parse(tag)),
                    tag,
                    DefaultMediaSourceFactory(DefaultDataSource.Factory(requireContext())),
                    loader,
                    binding.unsafe.player.playerView
                )
            } else
                null

        playerSputnik24?.run {
            setMediaSource(adSources ?: mediaSource)
            prepare()
            // The fragment and the error handler are added as listeners after prepare, and
            // playWhenReady starts playback once buffering allows.
            addListener(this@PlayerWithChatFragment)
            addListener(playerErrorHandler)
            playWhenReady = true
        }
    }

    /**
     * Created on first use from the fragment, so every ads loader built in setupExoPlayer shares
     * this one listener.
     */
    private val adsListener: AdEvent.AdEventListener by lazy { AdsListenerFactory(this)() as AdEvent.AdEventListener }

    override fun onKeySelected(key: String) {
        d(this, "onKeySelected")
        // "BACKSPACE" removes the last character, leaving empty text unchanged; any other key is
        // appended, and null text counts as empty. For example, "ab" plus "c" gives "abc".
        binding { chat.etChatMessage.run { setText(if (key == "BACKSPACE") text?.dropLast(1) else "${text ?: ""}$key") } }
    }

    override fun hideKeyboard() {
        // The edit-text container takes focus only through the callback passed to the view model.
        playerViewModel?.changeChatKeyboardVisibility(false) { binding { chat.containerEditText.requestFocus() } }
    }

    override fun requestPlayerFocus() {
        playerViewModel?.needFocusOn(Player2ViewModel.FocusRequestEvent.PlayerLayout)
    }

    override fun onCues(cues: List<Cue>) {}

    override fun onCues(cueGroup: CueGroup) {}

    override fun onEvents(
        player: Player,
        events: Player.Events
    ) {
        // The button is updated only when is-playing changed without a position discontinuity in
        // the same event batch.
        if (events.contains(Player.EVENT_IS_PLAYING_CHANGED) && !events.contains(Player.EVENT_POSITION_DISCONTINUITY)) {
            playerControlViewBinding { btnPlayPause.setPlayButtonState(if (player.isPlaying) PlayerButton2.PlayButtonState.PAUSE else PlayerButton2.PlayButtonState.PLAY) }
        }
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}

    override fun onIsLoadingChanged(isLoading: Boolean) {}

    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onMediaItemTransition(
        mediaItem: MediaItem?,
        reason: Int
    ) {
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

    override fun onMetadata(metadata: Metadata) {}

    override fun onPlayWhenReadyChanged(
        playWhenReady: Boolean,
        reason: Int
    ) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    override fun onPlaybackStateChanged(playbackState: Int) {}

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

    override fun onPlayerError(error: PlaybackException) {}

    override fun onPlayerErrorChanged(error: PlaybackException?) {}

    override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int
    ) {
    }

    override fun onPositionDiscontinuity(reason: Int) {}

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
    }

    override fun onRenderedFirstFrame() {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

    override fun onSurfaceSizeChanged(
        width: Int,
        height: Int
    ) {
    }

    override fun onTimelineChanged(
        timeline: Timeline,
        reason: Int
    ) {
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}

    override fun onTracksChanged(tracks: Tracks) {}

    override fun onVideoSizeChanged(videoSize: VideoSize) {}

    override fun onVolumeChanged(volume: Float) {}

    /**
     * Tries the view model's last focused view id first; a missing view makes the !! throw, which
     * is caught and leads to the play/pause button.
     */
    fun setFocusOnLastFocusedControlPanelView() {
        playerViewModel?.lastFocusedPlayerViewId?.let { viewId ->
            try {
                binding {
                    root.findViewById<View>(viewId)!!.requestFocus()
                }
                return
            } catch (e: Exception) {
                d(
                    this@PlayerWithChatFragment, "cant set focus on view with id $viewId"
                )
                val btnPlayPause = playerControlViewBinding.binding?.btnPlayPause
                if (btnPlayPause != null) {
                    // Focus is requested only after the button has rendered, so the request is not
                    // made on a view that has not been laid out.
                    btnPlayPause.onRendered { btnPlayPause.requestFocus() }
                    return
                }
            }
        }
        // Also reached when no last focused id is stored, or when the fallback button was
        // unavailable inside the catch.
        playerControlViewBinding.binding?.btnPlayPause?.let { btnPlayPause ->
            btnPlayPause.onRendered { btnPlayPause.requestFocus() }
        }
    }

    /**
     * In fullscreen the controls are shown and focus stays in the player; otherwise the player is
     * minimized, and focus moves to the channel layout only when the current channel has a source.
     */
    fun dropFocusFromPlayer() {
        if (playerViewModel?.isPlayerFullscreen == true) {
            showControlViewAndStartHideCountdown()
            setFocusOnLastFocusedControlPanelView()
        } else {
            playerViewModel?.minimizePlayer()
            if (playerViewModel?.currentChannel?.source != null) {
                playerViewModel?.needFocusOn(Player2ViewModel.FocusRequestEvent.ChannelLayout(2))
            }
        }
    }

    /**
     * Suspends until the auth state is non-null and passes isNotLoading. It returns true only for
     * logged-in user info whose id matches; a null userId returns false at once.
     */
    suspend fun getIsYourMessageFlag(userId: Int?): Boolean {
        if (userId == null) return false
        chatViewModel?.fetchUserId()
        val authState = chatViewModel?.userAuthState
            ?.first { it != null && isNotLoading(it) }
        return authState is `UserAuthState$UserInfo` && authState.userId == userId
    }

    fun setUiPlayingAdState(isUiLockedByAd: Boolean) {
        // The flag is stored in the view model before the views are updated from it.
        playerViewModel?.isUiLockedByAd = isUiLockedByAd
        binding.binding?.let(KeyboardHasFocusAction(this, isUiLockedByAd))
    }

    fun showAuthFragment() {
        chatViewModel?.let { chatViewModel ->
            chatViewModel.resetAuthState()
        }
        // Auth state is reset before the QR login screen opens, and this fragment's destination is
        // passed along with the request.
        mainActivity.showLogInQrFragment(FragmentDestinations.PLAYER_CHAT_FRAGMENT)
    }

    override fun onDestroy() {
        d(this, "onDestroy ")
        // Releases both objects on destroy; the player reference is cleared so a later setup
        // builds a new one.
        adsLoader?.release()
        playerSputnik24?.release()
        playerSputnik24 = null
        super.onDestroy()
    }

    override fun onPause() {
        d(this, "onPause ")
        currentReactionsDialog?.let { dialog ->
            dialog.dismissListener?.invoke()
            binding.binding?.let(PlayerWithChatOnPauseLambda(dialog, 0))
        }
        playerViewModel?.let {
            it.programProgressJob?.cancel()
            it.programProgressJob = null
        }
        // Playback is stopped before release, and the reference is nulled so onResume knows to
        // rebuild the player.
        playerSputnik24?.playWhenReady = false
        adsLoader?.release()
        playerSputnik24?.release()
        playerSputnik24 = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        d(
            this,
            "onResume playerSputnik24?.isPlaying=" + playerSputnik24?.isPlaying
        )
        // A released player is rebuilt without an ad tag from the current channel source; with no
        // channel source the screen navigates back.
        if (playerSputnik24 == null) {
            d(this, "onResume playerSputnik24 is null")
            playerViewModel?.currentChannel?.source?.let { source ->
                setupExoPlayer(source, null)
                if (playerViewModel?.minimizePlayer() == null) mainActivity.navigateBackForced()
            } ?: mainActivity.navigateBackForced()
        } else if (playerSputnik24?.isPlaying == false) {
            playerSputnik24?.play()
        }
        // Every resume restarts the control-panel hide countdown.
        startPlayerControlViewHideCountdown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The process-wide cookie handler is set only when it differs, and this happens before
        // super.onViewCreated runs.
        if (CookieHandler.getDefault() != Sputnik24App.DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(Sputnik24App.DEFAULT_COOKIE_MANAGER)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    fun showControlViewAndStartHideCountdown() {
        binding.binding?.let(PlayerWithChatInitViewsLambda(this, 16))
    }

    fun startPlayerControlViewHideCountdown() {
        // Cancelling first ensures that repeated calls restart the countdown instead of running
        // several at once.
        playerControlViewHideCountdownJob?.cancel()
        playerControlViewHideCountdownJob = lifecycleScope.launch(
Dispatchers.Main) { startPlayerControlViewHideCountdown1() }
    }

    /**
     * b forces the expanded state, and null toggles it; bool2 is passed to the animation. For
     * example, with b = null and chatFrameIsExpanded = true, the animation gets true and the flag
     * becomes false; with b = true, the animation gets false and the flag becomes true.
     */
    fun changeChatVisibility(
        b: Boolean? = null,
        bool2: Boolean = true
    ) {
        playerViewModel?.let {
            // expanded state before the change
            val notIn = if (b == null) {
                it.chatFrameIsExpanded.also { bool ->
                    it.chatFrameIsExpanded = !bool
                }
            } else {
                b.not().also { _ ->
                    it.chatFrameIsExpanded = b
                }
            }
            binding.binding?.let(ChatVisibilityAnimation(notIn, bool2))
        }
    }

    suspend fun checkIsUserAuthorized(): Boolean {
        // This read is used only for the log line; the when below reads the state again.
        val authState = chatViewModel?.userAuthState?.value as? UserAuthState
        d(this, "Check Is User Authorized = $authState")
        // Returns only once the state is UserInfo (true) or UserIsNotAuthorized (false). Loading
        // is polled again after 1000 ms; any other value, including null, triggers fetchUserId and
        // a re-check after 1000 ms.
        return when (
            val a = chatViewModel?.userAuthState?.value as? UserAuthState
        ) {
            is `UserAuthState$UserInfo` -> true
            is `UserAuthState$UserIsNotAuthorized` -> false
            is `UserAuthState$Loading` -> {
                delay(1000)
                checkIsUserAuthorized()
            }

            else -> {
                chatViewModel?.fetchUserId()
                delay(1000)
                checkIsUserAuthorized()
            }
        }
    }

    override fun keyboardHasFocus(bool: Boolean) {
        binding.binding?.let(DrawerSetEnabledAction(bool, 2))
    }

    /**
     * The control-panel binding is produced by the bind lambda instead of being inflated from the
     * fragment's own root.
     */
    val playerControlViewBinding: SafeBindingWrapper<ViewControlPlayer2Binding> by viewBinding<ViewControlPlayer2Binding>(bind = {
        PlayerWithChatInitViewsLambda(this, 6)(null) as ViewControlPlayer2Binding
    })
    /**
     * The same class and argument are used for two separate instances, one for chat events and one
     * for reactions.
     */
    val chatEventsCallback = PlayerWithChatFragmentAdViewListener(this)
    val reactionListener = PlayerWithChatFragmentAdViewListener(this)

    /**
     * Each adapter below is created on first access, so it is not built before the fragment first
     * uses it.
     */
    val chatHistoryAdapter: ConcatAdapter by lazy { ChatAdapterInitializer(this, 2)() as ConcatAdapter }

    val chatAdapter by lazy { ChatAdapterInitializer(this, 0)() as ChatAdapter }

    val chatConcatAdapter by lazy { ChatAdapterInitializer(this, 1)() as ConcatAdapter }

    /**
     * Created lazily, and added as a player listener on every setupExoPlayer call.
     */
    val playerErrorHandler: PlayerErrorHandler by lazy { ChatAdapterInitializer(this, 3)() as PlayerErrorHandler }
}
