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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listener.ScrollListener
import listener.registerKeyboardListener
import listener.unregisterKeyboardListener
import message.ChatUpdate
import recycler.ScrollEdgeEffectFactory
import toast.ToastMessage
import tv.sputnik24.android.databinding.FragmentChatBinding
import tv.sputnik24.android.ui.screen.main.player.StreamInnerFragment
import tv.sputnik24.android.util.binding.viewBinding
import tv.sputnik24.android.util.extension.fade
import tv.sputnik24.android.util.extension.firstVisiblePosition
import tv.sputnik24.android.util.extension.observe
import tv.sputnik24.android.util.extension.onClick
import util.dpToPx
import viewmodel.createViewModelFactory

class ChatFragment : StreamInnerFragment() {

    override val binding by viewBinding<FragmentChatBinding>()
    val viewModel by viewModels<ChatViewModel>()

    private val messageAdapter = ChatMessageAdapter()
    private val historyAdapter = ChatHistoryAdapter(1)
    private val footerAdapter = ChatFooterAdapter()

    /**
     * Built lazily so the load-state listener is added only once, even when the view and initView
     * run again; the footer shows the paged message adapter's load state.
     */
    private val chatAdapter by lazy {
        messageAdapter.addLoadStateListener {
            footerAdapter.setLoadState(it.c)
        }
        // Order fixes the sections: history items, then paged messages, then the footer.
        ConcatAdapter(historyAdapter, messageAdapter, footerAdapter)
    }

    override fun initView(): ViewBinding {
        val transition: s1.o = s1.a_2()
        transition.K(binding.tvTitle)
        registerKeyboardListener(q0(), ChatKeyboardListener(this, binding, transition))
        binding.ibHideKeyboard.onClick {
            hideKeyboard()
        }
        binding.rvChatVertical.apply {
            (layoutManager as LinearLayoutManager).q1(true)
            edgeEffectFactory = ScrollEdgeEffectFactory(true)
            adapter = chatAdapter
            h(
                ScrollListener(20.dpToPx()) { isVisible ->
                    binding.bScrollChat.fade(isVisible)
                },
            )
        }
        binding.bScrollChat.onClick {
            binding.bScrollChat.fade(false)
            binding.rvChatVertical.h0(0)
            // Position 0 is addressed twice: once right away and again 100 ms later from the
            // view's message queue.
            binding.rvChatVertical.postDelayed(
                {
                    binding.rvChatVertical.e0(0)
                },
                100,
            )
        }
        // Wired here so sending works before any state arrives; the Loaded branch may later
        // replace this handler.
        setupSendButton()
        return binding
    }

    override fun onFirstLaunch() {
        viewModel.submit(ChatIntent.Load(streamFragmentArgs.channel.id))
    }

    override fun setObservers(owner: LifecycleOwner) {
        viewModel.state.observe(owner) { state ->
            when (state) {
                ChatState.Loading -> {
                    binding.loadingChat.isVisible = true
                    binding.tvWarningChatDesc.isVisible = false
                }
                ChatState.Error -> {
                    binding.tvWarningChatDesc.isVisible = true
                    binding.tvWarningChatDesc.setText(R.string.chat_text_error_desc)
                }
                is ChatState.Loaded -> {
                    binding.loadingChat.isVisible = false
                    binding.tvWarningChatDesc.isVisible = false
                    // collectLatest drops an unfinished submitData when newer paging data arrives.
                    viewLifecycleOwner.lifecycleScope.launch {
                        state.messages.collectLatest { pagingData ->
                            messageAdapter.submitData(pagingData)
                        }
                    }
                    val canChat = state.canSend
                    // Does nothing while mainActivity is null.
                    val toAuth: (View) -> Unit = {
                        mainActivity?.goToAuthFragment()
                    }
                    // The input field and the not-available text are never shown together.
                    binding.editText.isVisible = canChat
                    binding.tvNotAvailable.isGone = canChat
                    if (canChat) {
                        binding.ibSend.setImageResource(R.drawable.ic_send)
                        // Re-registered because the other branch replaces the click handler with
                        // the login action.
                        setupSendButton()
                    } else {
                        binding.ibSend.setImageResource(R.drawable.ic_baseline_login_24)
                        binding.ibSend.onClick(toAuth)
                    }
                }
            }
        }
        viewModel.events.observe(owner) { event ->
            when (event) {
                is ChatEvent.Messages -> {
                    when (val update = event.update) {
                        ChatUpdate.Opened, ChatUpdate.Closed -> Unit
                        is ChatUpdate.Received -> {
                            // Read before prepending, so it is the position before the new items
                            // are inserted.
                            val first = binding.rvChatVertical.firstVisiblePosition
                            historyAdapter.prepend(update.items.toList())
                            // Follow new messages only while the list is still near its start
                            if (first < 20.dpToPx()) {
                                binding.rvChatVertical.e0(0)
                            }
                        }
                    }
                }
                is ChatEvent.Toast -> {
                    ToastMessage.show(this, event.message)
                }
            }
        }
    }

    override fun Y() {
        // The keyboard listener registered in initView is removed before the superclass's Y runs.
        unregisterKeyboardListener()
        super.Y()
    }

    /**
     * viewModels above uses this factory to create ChatViewModel.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = createViewModelFactory(this)

    private fun setupSendButton() {
        binding.ibSend.onClick {
            val text = binding.editText.text.toString()
            val channelId = streamFragmentArgs.channel.id
            // The text is trimmed, with no emptiness check here, so a blank field sends an empty
            // string.
            viewModel.submit(ChatIntent.Send(text.trim(), channelId))
            binding.editText.text.clear()
        }
    }
}
