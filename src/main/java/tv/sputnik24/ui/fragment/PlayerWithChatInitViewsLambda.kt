/*
 * Implements one-argument callbacks for the player-with-chat fragment, where classId picks the
 * action that invoke runs on its argument. Variant 0 wires the whole screen: it initialises the
 * player, attaches listeners to the player view and chat widgets, and creates variants 4 and 5 to
 * wire the control-view buttons. Most variants cast their argument to the fragment binding, 4 and
 * 5 to the control-view binding, and 7 and 8 to a playback error, while 6 and 9 to 12 ignore it.
 * Variant 6 returns a freshly bound control-view binding and every other variant returns Unit.
 * State is shared only through the fragment's fields: its player, ads loader and view models.
 */
package tv.sputnik24.ui.fragment

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager

import com.varni.vastushastraintelugu.R

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import tv.sputnik24.databinding.FragmentPlayerWithChatBinding
import tv.sputnik24.databinding.ViewControlPlayer2Binding
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.core.util.logger.e
import tv.sputnik24.core.util.logger.i
import tv.sputnik24.core.util.logger.w
import tv.sputnik24.ui.view.`SmartButton2$$ExternalSyntheticLambda1`
import tv.sputnik24.ui.viewmodel.state.`ChatMessageState$InProgress`

/**
 * Extracted lambdas from PlayerWithChatFragment.
 */
class PlayerWithChatInitViewsLambda(
    private val fragment: PlayerWithChatFragment,
    private val classId: Int // 0: initViews, 1: show reactions dialog, 2: clear message and hide keyboard, 3: clear reply, 4: play/pause button, 5: chat mode button, 6: bind control view, 7: first player error, 8: repeatable player error, 9: pause, 10-12: play, 13: hide controls and skip ad, 14: chat progress visibility, 15: attach player, other: show controls
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val v = p1
        // An argument of the wrong type for the chosen variant makes its cast throw
        // ClassCastException.
        when (classId) {
            0 -> { val binding = v as FragmentPlayerWithChatBinding
                fragment.initPlayer()
                binding.adView.callback = PlayerWithChatFragmentAdViewListener(fragment)
                val player = binding.player
                val playerView = player.playerView
                playerView.onFocusChangeListener = `SmartButton2$$ExternalSyntheticLambda1`(fragment, 7)
                playerView.setOnClickListener(PlayerWithChatFragmentClickListener(fragment, 0))
                playerView.setOnKeyListener(PlayerWithChatFragmentKeyListener(fragment, 0))
                // When the control-view binding is null, both lines are skipped; otherwise
                // variants 4 and 5 run on that binding.
                fragment.playerControlViewBinding.binding?.let(PlayerWithChatInitViewsLambda(fragment, 4))
                fragment.playerControlViewBinding.binding?.let(PlayerWithChatInitViewsLambda(fragment, 5))
                player.playerControlView.addVisibilityListener(PlayerWithChatFragmentVisibilityListener(binding, fragment))
                val chat = binding.chat
                val containerEditText = chat.containerEditText
                containerEditText.setOnClickListener(PlayerWithChatFragmentClickListener(fragment, 1))
                // Every focus change is forwarded to keyboardHasFocus with the new focus state.
                containerEditText.setOnFocusChangeListener { _, hasFocus -> fragment.keyboardHasFocus(hasFocus) }
                containerEditText.setOnKeyListener(PlayerWithChatFragmentKeyListener(fragment, 1))
                // The flow is collected in the fragment's lifecycle scope, so collection stops
                // with that lifecycle. Null states and states rejected by isNotLoading are
                // dropped, and each remaining state refreshes the auth views. If chatViewModel is
                // null at launch, the safe-call chain ends and nothing is collected.
                fragment.lifecycleScope.launch { fragment.chatViewModel?.userAuthState?.filterNotNull()?.filter(::isNotLoading)?.collect { fragment.updateChatAuthViews(chat) } }
                val btnLetsAuth = chat.btnLetsAuth
                btnLetsAuth.setOnClickListener(PlayerWithChatFragmentClickListener(fragment, 2))
                btnLetsAuth.setOnKeyListener(PlayerWithChatFragmentKeyListener(fragment, 2))
                val tvAuthRequired = chat.tvAuthRequired
                try {
                    // Highlights the last 15 characters of the auth prompt
                    val string = SpannableString(fragment.getString(R.string.auth_required_chat))
                    // The span covers indices length-15 up to length, so a 40-character string is
                    // coloured from index 25 to 39. A string shorter than 15 characters gives a
                    // negative start and setSpan throws; the catch logs it and the text is left
                    // unset.
                    string.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(tvAuthRequired.context, R.color.pink)),
                        string.length - 15,
                        string.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    tvAuthRequired.text = string
                } catch (e: Exception) {
                    e.printStackTrace()
                    e(e)
                }
                chat.chatKeyboard.setKeyboardListener(fragment)
                val rvChat = chat.rvChat
                // Reverse layout puts adapter position 0 at the bottom of the list. The casts
                // below throw if the RecyclerView has no LinearLayoutManager.
                rvChat.adapter = fragment.chatConcatAdapter
                (rvChat.layoutManager as LinearLayoutManager).reverseLayout = true
                (rvChat.layoutManager as LinearLayoutManager).stackFromEnd = false
                val btnSend = chat.btnSend
                // Records the send button's id as the last focused chat view each time the focus
                // state is true.
                btnSend.setSmartFocusListener { if (it == true) fragment.chatViewModel?.lastFocusedChatViewId = btnSend.id }
                btnSend.setOnClickListener {
                    // Nothing while a message is still being sent; text that trims to nothing just clears the field.
                    if (fragment.chatViewModel?.messageSendingState?.value !is `ChatMessageState$InProgress`) {
                        // Trimming turns input such as three spaces into an empty message, which
                        // only clears the field. Otherwise the text is sent with the id of the
                        // current parent message, which is null when not replying.
                        val message = chat.etChatMessage.text?.trim()
                        if (message.isNullOrEmpty()) chat.etChatMessage.setText("")
                        else fragment.chatViewModel?.let { it.sendMessage(message.toString(), it.currentParentMessage?.id) }
                    }
                }
                // Reuses key-listener variant 1, the same one attached to the input container.
                btnSend.setOnKeyListener(PlayerWithChatFragmentKeyListener(fragment, 1))
            }
            1 -> { val binding = v as FragmentPlayerWithChatBinding
                // The dialog is added at wrap-content size; PlayerWithChatOnPauseLambda removes it
                // from the same root view.
                binding.rootView.addView(fragment.currentReactionsDialog, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ))
            }
            2 -> { val binding = v as FragmentPlayerWithChatBinding
                binding.chat.etChatMessage.setText("")
                // Runs variant 3 on the fragment binding to drop any pending reply.
                fragment.binding.binding?.let(PlayerWithChatInitViewsLambda(fragment, 3))
                // Focus is requested twice: once right away and again in the callback passed with
                // the keyboard-hide request.
                val onKeyboardHidden = { binding.chat.containerEditText.requestFocus(); Unit }
                d(fragment, "hideKeyboard")
                fragment.playerViewModel?.changeChatKeyboardVisibility(false, onKeyboardHidden)
                binding.chat.containerEditText.requestFocus()
            }
            3 -> { val binding = v as FragmentPlayerWithChatBinding
                with(binding.chat) {
                    // Clearing currentParentMessage means the next send passes a null parent id,
                    // so it is not a reply.
                    replyContainer.visibility = View.GONE
                    tvReplyTitle.text = ""
                    tvParentMessage.text = ""
                    fragment.chatViewModel?.currentParentMessage = null
                }
            }
            4 -> { val binding = v as ViewControlPlayer2Binding
                with(binding) {
                    btnPlayPause.setOnClickListener(PlayerWithChatFragmentClickListener(fragment, 3))
                    btnPlayPause.setSmartFocusListener(PlayerWithChatFragmentFocusListener(fragment, btnPlayPause, 0))
                    btnPlayPause.setOnKeyListener(PlayerWithChatFragmentKeyListener(fragment, 3))
                }
            }
            5 -> { val binding = v as ViewControlPlayer2Binding
                with(binding) {
                    // In child profile mode the button is hidden and gets no listeners.
                    if (fragment.mainActivity.isChildProfileMode()) {
                        btnChatMode.visibility = View.GONE
                    } else {
                        btnChatMode.setOnClickListener(PlayerWithChatFragmentClickListener(fragment, 4))
                        btnChatMode.setSmartFocusListener(PlayerWithChatFragmentFocusListener(fragment, btnChatMode, 1))
                        btnChatMode.setOnKeyListener(PlayerWithChatFragmentKeyListener(fragment, 4))
                    }
                }
            }
            6 -> {
                // Throws if the fragment binding is not a FragmentPlayerWithChatBinding. Unlike
                // the other variants, this one returns the new binding instead of Unit.
                return ViewControlPlayer2Binding.bind(
                    (fragment.binding.unsafe as FragmentPlayerWithChatBinding).player.playerControlView.findViewById<ConstraintLayout>(R.id.rootPlayerControlView)
                )
            }
            7 -> { val error = v as PlaybackException
                i(fragment, "Player catch error first time: ${error.errorCodeName}; code:${error.errorCode}")
                // On the first error the player is rebuilt for the current channel's source, or
                // for an empty source when there is no channel.
                fragment.setupExoPlayer(fragment.playerViewModel?.currentChannel?.source ?: "", null)
            }
            8 -> { val error = v as PlaybackException
                val errorCodeName = error.errorCodeName
                val cause = error.cause
                val errorCode = error.errorCode
                w(fragment, "Player catch repeatable error: $errorCodeName; code:$errorCode; details: $cause")
                // A fullscreen player is minimized before the error toast is shown.
                if (fragment.playerViewModel?.isPlayerFullscreen == true) {
                    fragment.playerViewModel?.minimizePlayer()
                }
                // The toast includes the numeric error code and its name.
                fragment.showToastLong("\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043b\u0435\u0435\u0440\u0430 $errorCode: ${error.errorCodeName}")
                fragment.playerSputnik24?.release()
                // With the player nulled, the safe calls in variants 9 to 13 do nothing, and
                // variant 15 would attach null to the player view.
                fragment.playerSputnik24 = null
            }
            9 -> {
                // Pauses by clearing playWhenReady, leaving the player prepared.
                fragment.playerSputnik24?.playWhenReady = false
            }
            10, 11, 12 -> {
                fragment.playerSputnik24?.play()
            }
            13 -> { val binding = v as FragmentPlayerWithChatBinding
                binding.player.playerControlView.hide()
                // The ad is skipped and its loader released only when the player exists, is not
                // playing an ad and is playing content. A null player fails the first check.
                if (fragment.playerSputnik24?.isPlayingAd == false) {
                    if (fragment.playerSputnik24?.isPlaying == true) {
                        fragment.adsLoader?.skipAd()
                        fragment.adsLoader?.release()
                        fragment.adsLoader = null
                        fragment.setUiPlayingAdState(false)
                    }
                }
            }
            14 -> { val binding = v as FragmentPlayerWithChatBinding
                // While the history adapter has 0 items the progress bar shows; with 1 or more
                // items it is hidden.
                binding.chat.pbChatMessages.visibility = if (fragment.chatHistoryAdapter.itemCount > 0) View.GONE else View.VISIBLE
            }
            15 -> { val binding = v as FragmentPlayerWithChatBinding
                with(binding.player) {
                    playerView.player = fragment.playerSputnik24
                    // The ads loader receives the player only when it is an ExoPlayer, and null
                    // otherwise.
                    fragment.adsLoader?.setPlayer(if (fragment.playerSputnik24 is ExoPlayer) fragment.playerSputnik24 as ExoPlayer else null)
                    playerView.subtitleView?.visibility = View.GONE
                }
            }
            else -> { val binding = v as FragmentPlayerWithChatBinding
                // Shows the controls and then starts the countdown that hides them again.
                binding.player.playerControlView.show()
                fragment.startPlayerControlViewHideCountdown()
            }
        }
        return Unit
    }
}
