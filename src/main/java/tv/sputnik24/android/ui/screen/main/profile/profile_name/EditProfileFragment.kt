/*
 * Lets the user edit the profile name and avatar. The stored profile comes from a ProfileViewModel
 * shared with the activity. Name and avatar saves go through two view models scoped to this
 * fragment. The profile state fills the name field and wires the save actions, the name state
 * toggles the save button's progress, and the avatar state loads the chosen image. Saving always
 * sends the name, sends the avatar only if one is selected, then waits for each to reach Saved
 * before opening the success screen.
 */
package tv.sputnik24.android.ui.screen.main.profile.profile_name

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import uf.SelectAvatarEvent
import uf.SelectAvatarState
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.varni.vastushastraintelugu.R
import keyboard.hideKeyboard
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger
import profilestate.ProfileState
import profilename.ProfileNameAction
import profilename.ProfileNameEvent
import profilename.ProfileNameState
import toast.ToastHelper
import tv.sputnik24.android.base.BaseProfileNestedFragment
import tv.sputnik24.android.databinding.FragmentAvatarAndNameBinding
import tv.sputnik24.android.ui.screen.main.profile.ProfileViewModel
import tv.sputnik24.android.ui.screen.main.profile.profile_avatar.SelectAvatarViewModel
import tv.sputnik24.android.util.binding.viewBinding
import tv.sputnik24.android.util.extension.navigation
import tv.sputnik24.android.util.extension.navigateTo
import tv.sputnik24.android.util.extension.observe
import tv.sputnik24.android.util.extension.onClick
import viewmodel.defaultViewModelFactory

class EditProfileFragment : BaseProfileNestedFragment() {

    override val binding: FragmentAvatarAndNameBinding by viewBinding()

    /**
     * The viewModels() delegates below take their view models from this factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = defaultViewModelFactory(this)

    /**
     * Scoped to the activity, so this profile state is the same instance other fragments of that
     * activity get.
     */
    private val profileViewModel: ProfileViewModel by activityViewModels()
    private val profileNameViewModel: ProfileNameViewModel by viewModels()
    private val selectAvatarViewModel: SelectAvatarViewModel by viewModels()

    /**
     * Listeners are attached once, when the binding is created; tapping the background hides the
     * keyboard for the name field and for the fragment.
     */
    override fun createBinding(): ViewBinding = binding.apply {
        root.onClick {
            etProfileName.editText?.let {
                it.hideKeyboard()
            }
            hideKeyboard()
        }
        tvChangeAvatar.onClick {
            goToChangeAvatar()
        }
    }

    override fun onViewLifecycleReady(owner: LifecycleOwner) {

        profileViewModel.state.observe(owner) { state ->
            with(binding) {
                when (state) {
                    is ProfileState.ContentState -> {
                        loading.isVisible = false
                        llContent.isVisible = true
                        val user = state.profile
                        etProfileName.editText?.setText(user.name)
                        bSave.onClick {
                            saveProfile()
                        }
                        // Returning true consumes every editor action, whatever its id, so any
                        // keyboard action key triggers a save.
                        etProfileName.editText?.setOnEditorActionListener { v, actionId, event ->
                            saveProfile()
                            true
                        }
                    }
                    // No-connection state leaves the screen unchanged here.
                    ProfileState.NoConnectionState -> {}
                    ProfileState.ErrorState -> ToastHelper.show(this@EditProfileFragment, R.string.toast_server_error)
                    ProfileState.UnknownErrorState -> ToastHelper.show(this@EditProfileFragment, R.string.toast_unknown_error)
                    ProfileState.NavigateBack -> navigation {
                        findNavController().popBackStack()
                    }
                    ProfileState.Loading -> {
                        loading.isVisible = true
                        llContent.isVisible = false
                    }
                }
            }
        }
        profileNameViewModel.state.observe(owner) { state ->
            with(binding) {
                Logger.log(this@EditProfileFragment, "Profile name state: ${state::class.java.simpleName}")
                when (state) {
                    // Only Loading shows the save button's progress; Idle and Saving both hide it.
                    ProfileNameState.Idle,
                    ProfileNameState.Saving -> {
                        bSave.setProgressVisibility(false)
                    }
                    ProfileNameState.Loading -> {
                        bSave.setProgressVisibility(true)
                    }
                    // Saved changes nothing here; saveProfile waits for this state itself to
                    // navigate away.
                    ProfileNameState.Saved -> {

                    }
                }
            }
        }

        selectAvatarViewModel.state.observe(owner) { state ->
            with(binding) {
                Logger.log(this@EditProfileFragment, "Select avatar state: ${state::class.java.simpleName}")
                when (state) {
                    is SelectAvatarState.Selected -> {
                        // Shows the placeholder until the image loads, cropped to a circle.
                        Glide.with(this@EditProfileFragment)
                            .load(state.avatar.url)
                            .placeholder(R.drawable.ic_user_green)
                            .apply(RequestOptions.circleCropTransform())
                            .into(profileAvatar)
                    }
                    // A failed avatar operation stops the save progress and shows a no-connection
                    // toast.
                    SelectAvatarState.Error -> {
                        bSave.setProgressVisibility(false)
                        ToastHelper.show(this@EditProfileFragment, R.string.fail_no_connection)
                    }
                    SelectAvatarState.Idle -> {

                    }
                    SelectAvatarState.Saved -> {}
                }
            }
        }

        profileNameViewModel.event.observe(owner) { event ->
            when (event) {
                // Here this is the fragment, since this block has no binding receiver.
                ProfileNameEvent.NameTooSmall -> ToastHelper.show(this, R.string.toast_name_too_small_for_edit)
                ProfileNameEvent.UnknownError -> ToastHelper.show(this, R.string.toast_unknown_error)
                else -> {}
            }
        }
    }

    private fun goToChangeAvatar() {
        navigateTo {
            ActionOnlyNavDirections(R.id.action_editProfileFragment_to_chooseAvatarFragment)
        }
    }

    /**
     * Reads the avatar state once, before the coroutine starts. The later wait uses that captured
     * value, so an avatar picked after this call is neither saved nor waited for.
     */
    private fun saveProfile() {
        hideKeyboard()
        val name = binding.etProfileName.getString()
        profileNameViewModel.setEvent(ProfileNameAction.SaveName(name))
        val avatarState = selectAvatarViewModel.getState()
        if (avatarState is SelectAvatarState.Selected) {
            selectAvatarViewModel.setEvent(SelectAvatarEvent.SaveAvatar(avatarState.avatar))
        }
        // first suspends until a matching state arrives, name first and then the avatar. If
        // neither reaches Saved, the coroutine stays suspended until lifecycleScope is cancelled
        // on destroy, and no navigation happens.
        lifecycleScope.launch {
            // Wait for the name, and for the avatar when one was picked, to be saved
            profileNameViewModel.state.first { it is ProfileNameState.Saved }
            if (avatarState is SelectAvatarState.Selected) {
                selectAvatarViewModel.state.first { it is SelectAvatarState.Saved }
            }

            navigation {
                this@EditProfileFragment.goToSuccessFragment(
                    getString(R.string.success_change_complete)
                )
            }
        }

    }

    /**
     * onCreate runs before the view exists, so Reset is sent before the avatar observer in
     * onViewLifecycleReady is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectAvatarViewModel.setEvent(SelectAvatarEvent.Reset)
    }

}
