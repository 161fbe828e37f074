/*
 * Lets the user pick an avatar from a list. The list's visibility and contents follow the profile
 * avatars view model's state, and the selection view model's state marks the chosen item. A tap
 * goes from the adapter to selectAvatar, which sends an event and leaves the screen once a
 * Selected state arrives. With no connection, the screen shows a toast and closes at once.
 */
package tv.sputnik24.android.ui.screen.main.profile.profile_avatar

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import tv.sputnik24.android.base.BaseFragment
import tv.sputnik24.android.databinding.FragmentChooseAvatarBinding
import tv.sputnik24.android.util.binding.viewBinding
import tv.sputnik24.android.util.extension.observe
import tv.sputnik24.android.util.extension.navigation
import avatars.AvatarsAdapter
import avatar.AvatarDomain
import uf.ProfileAvatarsState
import uf.SelectAvatarEvent
import uf.SelectAvatarState
import viewmodel.defaultViewModelFactory
import logging.Logger
import recycler.EdgeEffectFactory
import toast.ToastHelper
import com.varni.vastushastraintelugu.R

class EditAvatarFragment :
    BaseFragment(),
    AvatarsAdapter.Listener {
    override val binding: FragmentChooseAvatarBinding by viewBinding()

    private val profileAvatarsViewModel: ProfileAvatarsViewModel by viewModels()
    private val selectAvatarViewModel: SelectAvatarViewModel by viewModels()

    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches its
     * listener for that reason.
     */
    private val avatarsAdapter: AvatarsAdapter = AvatarsAdapter()

    override fun createBinding(): ViewBinding {
        // The adapter and edge effect are attached here, when the binding is first built, rather
        // than when the states are observed.
        return binding.apply {
            avatarsAdapter.listener = this@EditAvatarFragment
            rvAvatars.adapter = avatarsAdapter
            rvAvatars.edgeEffectFactory = EdgeEffectFactory(true)
        }
    }

    override fun onViewLifecycleReady(viewLifecycleOwner: LifecycleOwner) {
        profileAvatarsViewModel.state.observe(viewLifecycleOwner) { state ->
            with(binding) {
                // Error only shows a toast and leaves the spinner and list visibility as the last
                // state set them.
                when (state) {
                    is ProfileAvatarsState.Loaded -> {
                        loading.visibility = View.GONE
                        rvAvatars.visibility = View.VISIBLE
                        avatarsAdapter.setItems(state.avatars)
                    }
                    is ProfileAvatarsState.NoConnection -> {
                        ToastHelper.show(this@EditAvatarFragment, R.string.fail_no_connection)
                        navigation { findNavController().navigateUp() }
                    }
                    is ProfileAvatarsState.Loading -> {
                        loading.visibility = View.VISIBLE
                        rvAvatars.visibility = View.GONE
                    }
                    is ProfileAvatarsState.Error -> ToastHelper.show(this@EditAvatarFragment, R.string.toast_unknown_error)
                }
            }
        }

        selectAvatarViewModel.state.observe(viewLifecycleOwner) { avatarIdState ->
            Logger.log(
                this,
                "Select avatar state: ${avatarIdState.javaClass.simpleName}",
            )
            // Other selection states are only logged and change nothing on screen.
            if (avatarIdState is SelectAvatarState.Selected) {
                avatarsAdapter.selectItem(avatarIdState.avatar)
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the longer-lived adapter cannot call back into a fragment whose
        // view is gone.
        avatarsAdapter.listener = null
        super.onDestroyView()
    }

    override fun selectAvatar(avatarDomain: AvatarDomain) {
        selectAvatarViewModel.setEvent(SelectAvatarEvent.SelectAvatar(avatarDomain))
        // Runs in the fragment's lifecycle scope, so the wait is cancelled if the fragment is
        // destroyed; if the flow ends without a Selected state, firstOrNull returns null and the
        // screen stays open.
        lifecycleScope.launch {
            // Wait until the selection is confirmed before leaving the screen
            selectAvatarViewModel.state.firstOrNull { it is SelectAvatarState.Selected }
                ?: return@launch
            navigation { findNavController().navigateUp() }
        }
    }

    /**
     * Both viewModels() delegates above take this factory, since neither passes one of its own.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = defaultViewModelFactory(this)
}
