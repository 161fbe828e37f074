package tv.sputnik24.ui.fragment

import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentViewLifecycleOwner
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.varni.vastushastraintelugu.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.sputnik24.databinding.FragmentEditProfileBinding
import tv.sputnik24.extensions.binding.SafeBindingWrapper
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.ui.adapter.AgeLimitAdapter
import tv.sputnik24.ui.dialog.ConfirmDialog
import tv.sputnik24.ui.dialog.SmartErrorDialogKeyListener
import tv.sputnik24.ui.dialog.UserpicsDialog
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.interfaces.IKeyboardListener
import tv.sputnik24.ui.fragment.interfaces.IUserpicDialog
import tv.sputnik24.ui.model.Userpic
import tv.sputnik24.ui.view.DropDownListViewClickListener
import tv.sputnik24.ui.view.PlayerButton2FocusChangeListener
import tv.sputnik24.ui.view.keyboard.Key2
import tv.sputnik24.ui.viewmodel.EditProfileEffect
import tv.sputnik24.ui.viewmodel.EditProfileViewModel

/**
 * Serves both profile creation and editing; args.isProfileCreation picks which, and
 * args.userProfile supplies the values to edit.
 */
class EditProfileFragment : BaseFragment(), IKeyboardListener {
    override val binding: SafeBindingWrapper<FragmentEditProfileBinding> by viewBinding(
        FragmentEditProfileBinding::bind,
    )

    val editProfileViewModel: EditProfileViewModel by viewModels()
    val ageLimitAdapter = AgeLimitAdapter(EditProfileAgeLimitListener(this))
    /**
     * Lazy because arguments can only be read once the fragment is attached; requireArguments
     * throws if none were set.
     */
    val args: EditProfileFragmentArgs by lazy { EditProfileFragmentArgs.fromBundle(requireArguments()) }

    override fun initViews() {
        binding {
            keyboard.setOnKeyListener(this@EditProfileFragment)
            btnDeleteProfile.setTextColor(R.color.pink_menu_top)
            btnDeleteProfile.setBackgroundType(3)
            btnDeleteProfile.setOnClickListener {
                val deleteDialog =
                    ConfirmDialog(
                        requireContext(),
                        DeleteConfirmListener(this@EditProfileFragment),
                        requireContext()
                            .getString(R.string.delete_profile_assurance),
                        requireContext().getString(R.string.delete),
                    )
                deleteDialog.show()
            }
            btnDeleteProfile.setOnKeyListener(SmartErrorDialogKeyListener(this))
            rvAgeLimit.adapter = ageLimitAdapter
            customEditText.setHintText("Имя ребенка")

            // Creation starts with age limit 0 and no delete button. Editing with a null
            // userProfile leaves the name and age limit unset.
            if (args.isProfileCreation) {
                btnSave.text = requireContext().getString(R.string.create)
                ageLimitAdapter.selectedAgeLimit = 0
                btnDeleteProfile.visibility = View.GONE
            } else {
                btnSave.text = requireContext().getString(R.string.save)
                args.userProfile?.let { profile ->
                    customEditText.setText(profile.profileName)
                    ageLimitAdapter.selectedAgeLimit = profile.ageLimit
                }
            }

            btnSave.setOnClickListener(DropDownListViewClickListener(this, this@EditProfileFragment))
            btnCancel.setOnClickListener { requireActivity().onBackPressed() }
            
            cvUserpic.setOnClickListener {
                binding {
                    editProfileViewModel.userpicCollection?.let { collection ->
                        UserpicsDialog(
                            requireContext(),
                            object : IUserpicDialog {
                                override fun saveUserpic(userpicIndex: Int) {}

                                override fun userpicSelected(userpic: Userpic) {
                                    // The id is stored before the image loads, so it changes even
                                    // if the load fails and the fallback drawable is shown.
                                    editProfileViewModel.currentUserpicId = userpic.id
                                    Glide.with(requireContext())
                                        .load(userpic.src)
                                        .error(ContextCompat.getDrawable(requireContext(), R.drawable.ic_userpic_id1))
                                        .placeholder()
                                        .into(ivUserpic)
                                }

                                override fun backClicked() {}
                            },
                            collection,
                        ).show()
                    }
                }
            }
            cvUserpic.onFocusChangeListener = PlayerButton2FocusChangeListener(this, this@EditProfileFragment)
            // Only ACTION_DOWN of up or left is consumed. Key-up events and every other key return
            // false, so the default focus handling still runs.
            cvUserpic.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN &&
                    (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_LEFT)
                ) {
                    // Don't allow focus to move up or to the left.
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun postInitViews() {
        // Null when no profile was passed; bindLoadedUserpic then falls back to the first userpic.
        editProfileViewModel.currentUserpicId = args.userProfile?.profileAvatarId
    }

    override fun setObservers(viewLifecycleOwner: FragmentViewLifecycleOwner) {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            editProfileViewModel.editProfileEffect.collect { profileEffect ->
                when (profileEffect) {
                    is EditProfileEffect.ShowError -> {
                        // Errors without a message show nothing.
                        profileEffect.message?.let {
                            Toast.makeText(requireContext(), profileEffect.message, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }

                    // Creating and editing end the same way, by returning to the profile list.
                    EditProfileEffect.ProfileCreated,
                    EditProfileEffect.ProfileEdited -> {
                        goBackToManageProfiles()
                    }

                    EditProfileEffect.UserpicsLoaded -> {
                        binding {
                            bindLoadedUserpic(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Swaps the progress bar for the content even when the collection is null; in that case no
     * image is loaded.
     */
    private fun bindLoadedUserpic(binding: FragmentEditProfileBinding) {
        binding.pbEditProfile.visibility = View.GONE
        binding.llContent.visibility = View.VISIBLE
        editProfileViewModel.userpicCollection?.let { userpics ->
            // Falls back to the first userpic when the current one is missing or has no source.
            val currentUserpicSrc =
                userpics.firstOrNull { userpic ->
                    editProfileViewModel.currentUserpicId?.let { currentUserpicId -> userpic.id == currentUserpicId } ?: false
                }?.src
                    ?: userpics.firstOrNull()?.src
            // An empty collection yields no source, so ivUserpic keeps whatever it showed before.
            currentUserpicSrc?.let {
                Glide.with(requireContext())
                    .load(it)
                    .error(ContextCompat.getDrawable(requireContext(), R.drawable.ic_userpic_id1))
                    .placeholder()
                    .into(binding.ivUserpic)
            }
        }
    }

    private fun goBackToManageProfiles() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Navigation waits 2000 ms; if the view is destroyed first, the coroutine is cancelled
            // and no navigation happens.
            delay(2000)
            findNavController().navigate(EditProfileFragmentDirections.actionEditProfileFragmentToManageProfilesFragment())
        }
    }

    override fun keyboardHasFocus(isFocused: Boolean) {
        d(this, "keyboardHasFocus=$isFocused")
        binding { keyboard.isKeyboardFocused = isFocused }
    }

    override fun goingLeftFromKeyboard() {
    }

    override fun onKeySelected(key: Key2) {
        binding { keyboard.onKeySelected(key) }
    }

    /**
     * Keyboard back behaves the same as the cancel button.
     */
    override fun onKeyboardBackPressed() {
        d(this, "onKeyboardBackPressed")
        requireActivity().onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        mainActivity.drawerViewModel.setDrawerVisibility(visible = false)
        // Runs on every start, so the collection is fetched again after each return to this screen
        // and UserpicsLoaded rebinds the image.
        editProfileViewModel.fetchUserpicCollection()
    }

    override fun onResume() {
        super.onResume()
        mainActivity.changeSputnikLogoPosition(2)
        binding { keyboard.horizontalSpaceView.setCollapsed(false) }
    }
}
