/*
 * Plays a channel's stream in an ExoPlayer view with IMA ads and wires the custom player controls.
 * onFirstLaunch sends a Play event to the view model, and onViewLifecycleReady reacts to its
 * states: a VastLoaded state builds the player once through setupExoPlayer, using the channel slug
 * as the stream URL and the state's url as the ad tag. createBinding links toolbar visibility to
 * controller visibility and sets up the mute, orientation, play and chat buttons.
 * onDestroyBinding, handed to the control-view binding delegate, stops the orientation observer
 * and releases the ads loader and player.
 */
package tv.sputnik24.android.ui.screen.main.player.video

import android.animation.ValueAnimator
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Clock
import com.varni.vastushastraintelugu.R
import keyboard.hideKeyboard
import java.net.CookieHandler
import logging.Logger
import toast.ToastHelper as Toaster
import orientation.OrientationController
import playback.OrientationObserver
import playback.RetryingErrorListener
import player.VideoEvent
import playerscreen.PlayPauseListener
import playerscreen.PlayerOrientationListener
import player.VideoState
import tv.sputnik24.android.SputnikApplication
import tv.sputnik24.android.databinding.FragmentPlayerBinding
import tv.sputnik24.android.databinding.LayoutPlayerControlViewBinding
import tv.sputnik24.android.ui.screen.main.player.StreamInnerFragment
import tv.sputnik24.android.util.binding.viewBinding
import tv.sputnik24.android.util.extension.observe
import tv.sputnik24.android.util.extension.navigation as launch
import tv.sputnik24.android.util.extension.onClick as setSafeOnClickListener
import utils.setupPlayer
import viewmodel.defaultViewModelFactory

class PlayerFragment : StreamInnerFragment() {

    override val binding: FragmentPlayerBinding by viewBinding<FragmentPlayerBinding>()
    /**
     * Binds the control layout found under the lPlayer view inside the fragment's root, so it
     * relies on binding already being available; onDestroyBinding is passed as the delegate's
     * second argument.
     */
    private val controlViewBinding by viewBinding({
        LayoutPlayerControlViewBinding.bind(binding.root.findViewById(R.id.lPlayer))
    }, ::onDestroyBinding)
    private val viewModel: PlayerViewModel by viewModels()
    /**
     * Set in setupExoPlayer so that onDestroyBinding can detach and release the same loader; null
     * before a player is built and again after release.
     */
    private var imaAdsLoader: ImaAdsLoader? = null

    /**
     * Runs inside binding.apply, so bare view names refer to FragmentPlayerBinding, and
     * this@PlayerFragment is needed wherever the fragment itself is meant.
     */
    override fun createBinding(): ViewBinding = binding.apply {

        OrientationObserver.start(requireContext(), PlayerOrientationListener(this@PlayerFragment))

        playerView.showController()

        // Matches the toolbar to the controller's current state before the listener exists;
        // otherwise the two could disagree until the next visibility change.
        setToolbarVisible(playerView.isControllerFullyVisible)
        playerView.setControllerVisibilityListener(StyledPlayerView.ControllerVisibilityListener { visibility ->
            setToolbarVisible(visibility == View.VISIBLE)
        })

        toolbar.binding.ivButtonNavigation.setSafeOnClickListener {
            requireStreamFragment().doOnBackPress()
        }

        controlViewBinding.apply {
            // Any volume above 0 mutes to 0; a volume of 0 restores it to 1, and the icon is
            // swapped each time. Nothing happens while no player is attached.
            exoSound.setSafeOnClickListener {
                val player = binding.playerView.player ?: return@setSafeOnClickListener
                if (player.volume > 0f) {
                    player.volume = 0f
                    controlViewBinding.exoSound.setImageResource(R.drawable.ic_player_sound)
                } else {
                    player.volume = 1f
                    controlViewBinding.exoSound.setImageResource(R.drawable.ic_player_sound_on)
                }
            }

            exoFullscreen.visibility = View.VISIBLE
            exoFullscreen.setSafeOnClickListener {
                val orientationController = OrientationController.get(requireActivity())
                Logger.log(
                    orientationController,
                    "switch orientation, lastRequest: ${orientationController.lastRequest}"
                )

                // Only a detected value of exactly 1 leads to request(0); every other value,
                // whatever it is, leads to request(1).
                val lastDetectedOrientation = orientationController.lastDetected()
                Logger.log(
                    orientationController,
                    "switch orientation, last detected: $lastDetectedOrientation"
                )

                // Flip between the two orientations
                if (lastDetectedOrientation == 1) {
                    orientationController.request(0)
                } else {
                    orientationController.request(1)
                }
            }

            exoPlaySwitch.setSafeOnClickListener {
                val player = binding.playerView.player ?: return@setSafeOnClickListener
                // While active the player is paused. Otherwise, whether ended, idle or paused,
                // playback restarts from position 0, and prepare is called first so that an idle
                // player can play again.
                if (player.isPlaybackActive()) {
                    player.pause()
                } else {
                    player.seekTo(0)
                    player.prepare()
                    player.play()
                }
            }

            exoChat.setSafeOnClickListener {
                val streamFragment = requireStreamFragment()
                // Shadows this fragment's binding; from here on, binding means the stream
                // fragment's layout.
                val binding = streamFragment.binding
                // Toggle the chat panel by animating its layout weight

                val chatFullScreen =
                    (binding.chatContainer.layoutParams as LinearLayout.LayoutParams).weight == 0.7f
                // The chat counts as open only when its weight is exactly 0.7, and it then
                // animates 0.7 to 0. Any other weight, such as 0.35 partway through an animation,
                // counts as closed and animates 0 to 0.7.
                ValueAnimator.ofFloat(
                    if (chatFullScreen) 0.7f else 0f,
                    if (chatFullScreen) 0f else 0.7f
                ).apply {
                    addUpdateListener { valueAnimator: ValueAnimator ->
                        val newWeight = valueAnimator.animatedValue as Float
                        // The layout params are reassigned on each frame because setting them
                        // requests a new layout, which only changing the weight field would not
                        // do.
                        binding.chatContainer.layoutParams =
                            (binding.chatContainer.layoutParams as LinearLayout.LayoutParams).apply {
                                weight = newWeight
                            }
                    }
                }.start()

                // Uses the state from before the toggle: opening the chat sets isFullscreen to
                // true, and closing it sets it to false and hides the keyboard.
                streamFragment.isFullscreen = !chatFullScreen
                if (!streamFragment.isFullscreen) {
                    streamFragment.hideKeyboard()
                }

                controlViewBinding.exoChat.setImageResource(
                    if (streamFragment.isFullscreen) R.drawable.ic_chat_solid else R.drawable.ic_chat_outline
                )
            }
        }

        // Loads the channel logo into the toolbar with a cross-fade.
        Glide.with(this@PlayerFragment)
            .load(streamFragmentArgs.channel.channelLogo)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.toolbar.binding.ivLogo)
    }

    /**
     * Applies the current configuration right away, so the chat button is right before any
     * configuration change arrives.
     */
    override fun onFirstLaunch() {
        viewModel.setEvent(VideoEvent.Play(streamFragmentArgs.channel))

        val configuration = requireContext().resources.configuration
        applyOrientation(configuration)
    }

    override fun onViewLifecycleReady(owner: LifecycleOwner) {
        viewModel.state.observe(owner) {
            binding.apply {
                when (it) {
                    VideoState.Initial -> {
                        totalProgress.visibility = View.VISIBLE
                        playerView.visibility = View.GONE
                    }

                    is VideoState.VastLoaded -> {
                        // The slug serves as the stream URL; when it is null, the fragment backs
                        // out through the stream fragment instead of playing.
                        val streamUrl = streamFragmentArgs.channel.slug
                        if (streamUrl != null) {
                            totalProgress.visibility = View.GONE
                            playerView.visibility = View.VISIBLE
                            val adTagUrl = it.url
                            // A later VastLoaded emission while a player is attached does not
                            // build a second player.
                            if (binding.playerView.player == null) {
                                setupExoPlayer(binding.playerView, streamUrl, adTagUrl)
                            }
                        } else {
                            launch {
                                requireStreamFragment().doOnBackPress()
                            }
                        }
                    }

                    // With no video to play, shows a no-connection toast and backs out through the
                    // stream fragment.
                    VideoState.Empty -> {
                        Toaster.show(this@PlayerFragment, R.string.fail_no_connection)
                        launch {
                            requireStreamFragment().doOnBackPress()
                        }
                    }
                }
            }
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = defaultViewModelFactory(this)

    /**
     * The ads loader is detached from the player before it is released, and only then is the
     * player stopped and released. Clearing playerView.player lets the VastLoaded guard build a
     * fresh player next time.
     */
    fun onDestroyBinding() {
        OrientationObserver.stop()
        with(binding.playerView) {
            setControllerVisibilityListener(null as StyledPlayerView.ControllerVisibilityListener?)
            imaAdsLoader?.setPlayer(null)
            imaAdsLoader?.release()
            imaAdsLoader = null
            player?.stop()
            player?.release()
            player = null
        }
    }

    fun setToolbarVisible(visible: Boolean) {
        binding.toolbar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * True only while playWhenReady is set and the state is buffering or ready, so a paused player
     * that is ready to play counts as inactive.
     */
    fun Player.isPlaybackActive() =
        playbackState != Player.STATE_ENDED && playbackState != Player.STATE_IDLE && playWhenReady

    fun applyOrientation(configuration: Configuration) {
        with(controlViewBinding) {
            exoChat.visibility =
                if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) View.GONE else View.VISIBLE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The chat button is only shown in landscape
        applyOrientation(newConfig)
    }

    companion object {
        @JvmStatic
        fun PlayerFragment.updatePlayPauseIcon() {
            val player = binding.playerView.player ?: return
            val playWhenReady = player.isPlaybackActive()
            with(controlViewBinding) {
                exoPlaySwitch.setImageResource(if (playWhenReady) R.drawable.ic_player_pause else R.drawable.ic_player_play)
            }
        }
    }

    private fun setupExoPlayer(
        playerView: StyledPlayerView,
        streamUrl: String,
        adTagUrl: String?
    ) {

        // Player HTTP requests share the application's cookie manager
        val cookieManager = SputnikApplication.cookieManager
        // Installs the application's cookie manager as the process-wide default only when it
        // differs from the current one. HttpURLConnection-based requests, such as those from
        // DefaultHttpDataSource, read this default.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager)
        }

        val context = playerView.context
        // The ads loader is stored in the field before use, and the provider lambda always returns
        // this same instance.
        val adsLoader = ImaAdsLoader.Builder(context).build()
        imaAdsLoader = adsLoader
        val mediaSourceFactory = DefaultMediaSourceFactory(DefaultDataSource.Factory(context, DefaultHttpDataSource.Factory()))
            .setAdsLoaderProvider { adsLoader }
            .setAdViewProvider(playerView)

        val player = ExoPlayer.Builder(
            context,
            DefaultRenderersFactory(context),
            mediaSourceFactory,
            DefaultTrackSelector(context),
            DefaultLoadControl(),
            DefaultBandwidthMeter.Builder(context).build(),
            DefaultAnalyticsCollector(Clock.DEFAULT)
        ).build()

        // Build the media item, with an ad tag when one is given
        val mediaItemBuilder = MediaItem.Builder().setUri(Uri.parse(streamUrl))
        // The ad tag is optional; without it, the media item plays with no ads configuration.
        if (adTagUrl != null) {
            mediaItemBuilder.setAdsConfiguration(
                MediaItem.AdsConfiguration.Builder(Uri.parse(adTagUrl)).build()
            )
        }
        val mediaItem = mediaItemBuilder.build()
        // The ads loader gets the player before setupPlayer prepares the media item.
        adsLoader.setPlayer(player)

        player.setupPlayer(mediaItem)

        // Associate PlayerView with player
        binding.playerView.player = player

        // The first callback logs the error code, shows a toast and runs setupPlayer again on the
        // same media item. The second shows the toast, logs and pops the navigation back stack.
        player.addListener(
            RetryingErrorListener(
                { error ->
                    Logger.error(this, "ExoPlayerError: ${error.errorCode}")
                    Toaster.show(this, R.string.error_stream_source)

                    player.setupPlayer(mediaItem)
                },
                { error ->
                    Toaster.show(this, R.string.error_stream_source)
                    Logger.error(this, "ExoPlayerError: ${error.errorCode}")
                    launch {
                        findNavController().popBackStack()
                    }
                }
            )
        )

        // Receives both this fragment and the player.
        player.addListener(PlayPauseListener(this, player))
    }
}
