/*
 * Builds the screen that creates or edits a child profile, switched by its navigation arguments:
 * creation starts with age limit 0 and hides delete, while editing prefills the name and age limit
 * from the passed profile. The name is typed on an on-screen keyboard whose callbacks append or
 * drop characters. The view model owns the userpic collection and the current userpic id: onStart
 * fetches the collection, postInitViews seeds the id, and the save click, the userpic dialog and
 * bindLoadedUserpic all read or write it. Effects collected in setObservers switch between loading
 * and content, show messages or error dialogs, or leave the screen.
 */
package tv.sputnik24.ui.fragment

import android.view.KeyEvent
import android.view.View
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.varni.vastushastraintelugu.R
import kotlinx.coroutines.launch
import tv.sputnik24.databinding.FragmentEditProfileBinding
import tv.sputnik24.extensions.binding.SafeBindingWrapper
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.ui.adapter.AgeLimitAdapter
import tv.sputnik24.ui.dialog.ConfirmDialog
import tv.sputnik24.ui.dialog.UserpicsDialog
import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.interfaces.IConfirmDialog
import tv.sputnik24.ui.fragment.interfaces.IKeyboardListener
import tv.sputnik24.ui.fragment.interfaces.IUserpicDialog
import tv.sputnik24.ui.model.Userpic
import tv.sputnik24.ui.view.keyboard.Key2
import tv.sputnik24.ui.viewmodel.EditProfileViewModel
import tv.sputnik24.ui.viewmodel.effect.`EditProfileEffect$ShowContent`
import tv.sputnik24.ui.viewmodel.effect.`EditProfileEffect$ShowErrorDialog`
import tv.sputnik24.ui.viewmodel.effect.`EditProfileEffect$ShowToast`

class EditProfileFragment : BaseFragment(), IKeyboardListener {
    override val binding: SafeBindingWrapper<FragmentEditProfileBinding> by viewBinding(
        FragmentEditProfileBinding::bind,
    )

    /**
     * Scoped to this fragment; its userpic state is shared by the save click, the userpic dialog
     * and the content binding.
     */
    val editProfileViewModel: EditProfileViewModel by viewModels()
    /**
     * Created with the fragment; its selectedAgeLimit is read only when save is clicked.
     */
    val ageLimitAdapter = AgeLimitAdapter(EditProfileAgeLimitListener(this))
    /**
     * Lazy so that requireArguments runs at first use rather than at construction.
     */
    val args: EditProfileFragmentArgs by lazy { EditProfileFragmentArgs.fromBundle(requireArguments()) }

    override fun initViews() {
        binding {
            keyboard.setOnKeyListener(this@EditProfileFragment)
            btnDeleteProfile.setTextColor(R.color.pink_menu_top)
            btnDeleteProfile.setBackgroundType(3)
            btnDeleteProfile.setOnClickListener {
                // Confirming deletes only when a profile was passed, by its profileId; the outcome
                // returns through the view model's effects.
                val deleteDialog =
                    ConfirmDialog(
                        requireContext(),
                        IConfirmDialog { args.userProfile?.let { editProfileViewModel.deleteChildProfile(it.profileId) } },
                        requireContext()
                            .getString(R.string.delete_profile_assurance),
                        requireContext().getString(R.string.delete),
                    )
                deleteDialog.show()
            }
            // the last button: Down and Right stay on it
            btnDeleteProfile.setOnKeyListener { _, keyCode, event ->
                event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
            }
            rvAgeLimit.adapter = ageLimitAdapter
            customEditText.setHintText("Имя ребенка")

            if (args.isProfileCreation) {
                btnSave.setText(requireContext().getString(R.string.create))
                // A new profile starts with age limit 0 until the adapter changes it.
                ageLimitAdapter.selectedAgeLimit = 0
                btnDeleteProfile.visibility = View.GONE
            } else {
                btnSave.setText(requireContext().getString(R.string.save))
                // Without a profile in edit mode the fields stay empty, and save then refuses with
                // a message.
                args.userProfile?.let { profile ->
                    customEditText.setText(profile.profileName)
                    ageLimitAdapter.selectedAgeLimit = profile.ageLimit
                }
            }

            // The save (the shared R8 click lambda id 11): an empty name stops with a message; without the
            // userpics (or, editing, the profile) it cannot be saved.
            btnSave.setOnClickListener {
                val userpics = editProfileViewModel.userpicCollection
                // A chosen userpic wins; otherwise the first of the collection is used, e.g. no
                // choice and ids [5, 7] give 5, and no collection gives null.
                val userpicId = editProfileViewModel.currentUserpicId ?: userpics?.firstOrNull()?.id
                when {
                    // An exact match on the empty string, so a name of only spaces passes.
                    customEditText.getText() == "" -> showToast("Введите имя ребенка")
                    // && binds tighter than ||: a missing userpic id refuses in both modes, a
                    // missing profile refuses only while editing.
                    userpicId == null || !args.isProfileCreation && args.userProfile == null ->
                        showToast(requireContext().getString(R.string.profile_edit_cannot))
                    args.isProfileCreation ->
                        editProfileViewModel.createChildProfile(customEditText.getText(), userpicId, ageLimitAdapter.selectedAgeLimit)
                    else -> editProfileViewModel.editChildProfile(args.userProfile!!.profileId, customEditText.getText(), userpicId, ageLimitAdapter.selectedAgeLimit)
                }
            }
            btnCancel.setOnClickListener { requireActivity().onBackPressed() }
            
            // Before the collection is fetched the click does nothing.
            cvUserpic.setOnClickListener {
                binding {
                    editProfileViewModel.userpicCollection?.let { collection ->
                        UserpicsDialog(
                            requireContext(),
                            object : IUserpicDialog {
                                override fun saveUserpic(userpicIndex: Int) {}

                                override fun userpicSelected(userpic: Userpic) {
                                    // Stored in the view model so a later save and any rebinding
                                    // use this choice; the image loads at once, showing the
                                    // bundled drawable if loading fails.
                                    editProfileViewModel.currentUserpicId = userpic.id
                                    Glide.with(requireContext())
                                        .load(userpic.src)
                                        .error(ContextCompat.getDrawable(requireContext(), R.drawable.ic_userpic_id1))
                                        .placeholder(null as Drawable?)
                                        .into(ivUserpic)
                                }

                                override fun backClicked() {}
                            },
                            collection,
                        ).show()
                    }
                }
            }
            // the userpic focus look: its border shows
            cvUserpic.setOnFocusChangeListener { _, hasFocus -> userpicBorder.isVisible = hasFocus }
            // Mirrors the delete button's key listener at the opposite corner, keeping D-pad focus
            // inside the form.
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
        // Null when no profile was passed, as in creation, so save and bindLoadedUserpic fall back
        // to the first userpic.
        editProfileViewModel.currentUserpicId = args.userProfile?.profileAvatarId
    }

    override fun setObservers(viewLifecycleOwner: LifecycleOwner) {
        // Launched in the given owner's lifecycle scope, so collection stops when that lifecycle
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            editProfileViewModel.editProfileEffect.collect { profileEffect ->
                // The view model's effects: INSTANCE$2 loading, INSTANCE$1 content, INSTANCE done (back to the profiles).
                when (profileEffect) {
                    is `EditProfileEffect$ShowToast` -> showToastLong(profileEffect.message)

                    // Creating, editing and deleting end the same way, by returning to the profile list.
                    `EditProfileEffect$ShowContent`.INSTANCE -> {
                        goBackToManageProfiles()
                    }

                    `EditProfileEffect$ShowContent`.`INSTANCE$2` -> binding {
                        llContent.visibility = View.GONE
                        pbEditProfile.visibility = View.VISIBLE
                    }

                    `EditProfileEffect$ShowContent`.`INSTANCE$1` -> {
                        binding {
                            bindLoadedUserpic(this)
                            // Once content shows, focus goes to the on-screen keyboard for typing
                            // the name.
                            keyboard.setFocusOnFirstLatter()
                        }
                    }

                    is `EditProfileEffect$ShowErrorDialog` -> {
                        val ex = profileEffect.ex
                        // a refused request closes the screen after its message
                        if (ex is AppException.ResponseStatusFalseException) showSmartErrorDialog(ex, ex.message, null, null) { requireActivity().onBackPressed() }
                        else showSmartErrorDialog(ex, null, null, null) {}
                    }
                }
            }
        }
    }

    /**
     * Hides the progress bar, shows the form and loads the current userpic, e.g. current id 7 with
     * ids [5, 7] loads 7's image, while an unknown id 9 loads 5's.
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
            // No image is loaded when neither source exists, leaving the view as it was.
            currentUserpicSrc?.let {
                Glide.with(requireContext())
                    .load(it)
                    .error(ContextCompat.getDrawable(requireContext(), R.drawable.ic_userpic_id1))
                    .placeholder(null as Drawable?)
                    .into(binding.ivUserpic)
            }
        }
    }

    private fun goBackToManageProfiles() {
        // The screen came from the profile list (SwitchProfileFragment): back to it.
        requireActivity().onBackPressed()
    }

    /**
     * Keyboard focus drives the field's active look: a blinking cursor and the active background.
     */
    override fun keyboardHasFocus(isFocused: Boolean) {
        d(this, "keyboardHasFocus=$isFocused")
        binding {
            customEditText.isCursorBlinking = isFocused
            llEditing.background = ContextCompat.getDrawable(requireContext(),
                if (isFocused) R.drawable.bg_edittext_search_active else R.drawable.bg_edittext_search)
        }
    }

    override fun goingLeftFromKeyboard() {
    }

    override fun onKeySelected(key: Key2) {
        // Each key symbol is appended; a key without one (erase) drops the last character.
        binding { customEditText.setText(key.symbol?.let { customEditText.getText() + it } ?: customEditText.getText().dropLast(1)) }
    }

    override fun onKeyboardBackPressed() {
        d(this, "onKeyboardBackPressed")
        // Leaves the screen the same way as the cancel button.
        requireActivity().onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // The drawer is hidden for this screen each time it starts.
        mainActivity.drawerViewModel.setDrawerVisibility(false)
        // Refetched on every start; the resulting content effect rebinds the userpic through
        // bindLoadedUserpic.
        editProfileViewModel.fetchUserpicCollection()
    }

    override fun onResume() {
        super.onResume()
        mainActivity.changeSputnikLogoPosition(2)
    }
}
