/*
 * Shows a stream channel's chat in a reversed RecyclerView whose single ConcatAdapter joins live
 * history, paged messages and a load-state footer. createBinding wires the list, the keyboard
 * listener and the buttons. onFirstLaunch asks ChatViewModel to load the channel, and
 * onViewLifecycleReady renders its states and one-off effects. A Loaded state feeds paged messages
 * into the message adapter and makes the send button either send or open auth, while received
 * updates are prepended to the history adapter. The keyboard listener registered during binding is
 * removed in onDestroyView.
 */
package tv.sputnik24.android.ui.screen.main.player.chat

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import chat.ChatEvent
import chat.ChatIntent
import chat.ChatKeyboardListener
import chat.ChatMessageAdapter
import chat.ChatState
import com.varni.vastushastraintelugu.R
import footer.ChatFooterAdapter
import history.ChatHistoryAdapter
import keyboard.hideKeyboard
import androidx.transition.AutoTransition
import androidx.transition.Transition
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listener.ScrollListener
import listener.registerKeyboardListener
import listener.unregisterKeyboardListener
import model.ChatEvent as ChatUpdate
import recycler.EdgeEffectFactory as ScrollEdgeEffectFactory
import toast.ToastHelper as ToastMessage
import tv.sputnik24.android.databinding.FragmentChatBinding
import tv.sputnik24.android.ui.screen.main.player.StreamInnerFragment
import tv.sputnik24.android.util.binding.viewBinding
import tv.sputnik24.android.util.extension.animateVisibility as fade
import tv.sputnik24.android.util.extension.firstVisiblePosition
import tv.sputnik24.android.util.extension.observe
import tv.sputnik24.android.util.extension.onClick
import tv.sputnik24.android.util.extension.dpToPx
import viewmodel.defaultViewModelFactory

class ChatFragment : StreamInnerFragment() {

    override val binding by viewBinding<FragmentChatBinding>()
    val viewModel by viewModels<ChatViewModel>()

    private val messageAdapter = ChatMessageAdapter()
    private val historyAdapter = ChatHistoryAdapter()
    private val footerAdapter = ChatFooterAdapter()
    /**
     * Holds the coroutine that collects the current Loaded state's paging flow, so a later Loaded
     * state can cancel it before starting its own.
     */
    private var messagesJob: Job? = null

    /**
     * Built lazily so the load-state listener is added only once, even when the view and createBinding
     * run again; the footer shows the paged message adapter's load state.
     */
    private val chatAdapter by lazy {
        messageAdapter.addLoadStateListener {
            footerAdapter.loadState = it.append
        }
        ConcatAdapter(historyAdapter, messageAdapter, footerAdapter)
    }

    override fun createBinding(): ViewBinding {
        val transition: Transition = AutoTransition()
        transition.addTarget(binding.titleText)
        // Registered against the activity, with a transition that targets only the title text;
        // onDestroyView unregisters it.
        registerKeyboardListener(requireActivity(), ChatKeyboardListener(this, binding, transition))
        binding.hideKeyboardButton.onClick {
            hideKeyboard()
        }
        binding.messagesList.apply {
            (layoutManager as LinearLayoutManager).reverseLayout = true
            edgeEffectFactory = ScrollEdgeEffectFactory(true)
            adapter = chatAdapter
            addOnScrollListener(
                ScrollListener(20.dpToPx()) { isVisible ->
                    binding.scrollChatButton.fade(isVisible)
                },
            )
        }
        // An instant jump to position 0 followed, 100 ms later, by a smooth scroll to the same
        // position reaches the bottom without animating across every item in between.
        binding.scrollChatButton.onClick {
            binding.scrollChatButton.fade(false)
            binding.messagesList.scrollToPosition(0)
            binding.messagesList.postDelayed(
                {
                    binding.messagesList.smoothScrollToPosition(0)
                },
                100,
            )
        }
        // Gives the send button its send action as soon as the view exists; each Loaded state then
        // sets it again according to canSend.
        setupSendButton()
        return binding
    }

    override fun onFirstLaunch() {
        // Loading starts only on the first launch and uses the channel id from the stream
        // arguments.
        viewModel.setEvent(ChatIntent.Load(streamFragmentArgs.channel.id))
    }

    override fun onViewLifecycleReady(owner: LifecycleOwner) {
        viewModel.state.observe(owner) { state ->
            when (state) {
                ChatState.Loading -> {
                    binding.loadingProgress.isVisible = true
                    binding.warningText.isVisible = false
                }
                ChatState.Error -> {
                    binding.loadingProgress.isVisible = false
                    binding.warningText.isVisible = true
                    binding.warningText.setText(R.string.chat_text_error_desc)
                }
                is ChatState.Loaded -> {
                    binding.loadingProgress.isVisible = false
                    binding.warningText.isVisible = false
                    // collectLatest drops an unfinished submitData when newer paging data arrives;
                    // the collection of an earlier Loaded ends first.
                    messagesJob?.cancel()
                    // Launched in the view lifecycle scope, so collection also ends when the view
                    // is destroyed.
                    messagesJob = viewLifecycleOwner.lifecycleScope.launch {
                        state.messages.collectLatest { pagingData ->
                            messageAdapter.submitData(pagingData)
                        }
                    }
                    // For example, when canSend is false the input is hidden, the not-available
                    // text is shown, and the button shows a login icon that opens the auth screen.
                    val canChat = state.canSend
                    val toAuth: (View) -> Unit = {
                        getMainActivity()?.goToAuthFragment()
                    }
                    binding.messageInput.isVisible = canChat
                    binding.notAvailableText.isGone = canChat
                    if (canChat) {
                        binding.sendButton.setImageResource(R.drawable.ic_send)
                        setupSendButton()
                    } else {
                        binding.sendButton.setImageResource(R.drawable.ic_baseline_login_24)
                        binding.sendButton.onClick(toAuth)
                    }
                }
            }
        }
        viewModel.effectQueue.observe(owner) { event ->
            when (event) {
                is ChatEvent.Messages -> {
                    when (val update = event.update) {
                        // Open and close notifications change nothing on screen.
                        ChatUpdate.Opened, ChatUpdate.Closed -> Unit
                        is ChatUpdate.Received -> {
                            // Read before prepending, so the value reflects where the user was
                            // before the new items shifted the list. For example, at 5 the list
                            // scrolls to the newest message, while at 30 it stays in place.
                            val first = binding.messagesList.firstVisiblePosition
                            historyAdapter.prepend(update.items.toList())
                            // Follow new messages only while the list is still near its start
                            if (first < 20) {
                                binding.messagesList.smoothScrollToPosition(0)
                            }
                        }
                    }
                }
                is ChatEvent.Toast -> {
                    // Toast effects are shown with this fragment as their host.
                    ToastMessage.show(this, event.message)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The keyboard listener registered in createBinding is removed before the superclass's onDestroyView runs.
        unregisterKeyboardListener()
        super.onDestroyView()
    }

    /**
     * The view models of this fragment are created through the shared default factory, which
     * receives this fragment.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = defaultViewModelFactory(this)

    private fun setupSendButton() {
        binding.sendButton.onClick {
            // The text is trimmed before it goes into the Send intent, and the input is cleared
            // right after the intent is passed to the view model.
            val text = binding.messageInput.text.toString()
            val channelId = streamFragmentArgs.channel.id
            viewModel.setEvent(ChatIntent.Send(text.trim(), channelId))
            binding.messageInput.text.clear()
        }
    }
}
