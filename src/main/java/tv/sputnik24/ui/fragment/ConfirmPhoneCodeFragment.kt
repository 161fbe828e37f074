package tv.sputnik24.ui.fragment

import android.view.View

import androidx.fragment.app.FragmentViewLifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import tv.sputnik24.R
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.interfaces.IKeyboardListener
import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations
import tv.sputnik24.ui.view.keyboard.Key2
import tv.sputnik24.ui.viewmodel.Settings2ViewModel
import tv.sputnik24.ui.viewmodel.effect.ProfileDataEffect

class ConfirmPhoneCodeFragment : BaseFragment(), IKeyboardListener {

    override val binding by viewBinding(ViewBindingInitializer(2))

    /**
     * Read lazily on first use; requireArguments throws if the fragment was created without an
     * arguments bundle.
     */
    val args by lazy { ConfirmPhoneCodeFragmentArgs.fromBundle(requireArguments()) }

    override fun initViews() {
        with(binding) {
            invoke {
                sputnikLogoLayout.sputnikLogo.setOnClickListener(
                    ConfirmPhoneCodeClickListener(
                        this@ConfirmPhoneCodeFragment, 1
                    )
                )

                btnConfirm.setOnClickListener(
                    ConfirmPhoneCodeClickListener(
                        this@ConfirmPhoneCodeFragment, 0
                    )
                )

                drawerLayout.drawer.setOnClickListener(
                    ConfirmPhoneCodeClickListener(
                        this@ConfirmPhoneCodeFragment, 1
                    )
                )

                keyboard.setListener(this@ConfirmPhoneCodeFragment as IKeyboardListener)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Shown again on every start, so the drawer is visible whichever screen came before.
        mainActivity.drawerViewModel.setDrawerVisibility(true)
    }

    override fun setObservers(owner: FragmentViewLifecycleOwner) {

        owner.lifecycleScope.launch {
            settings2ViewModel.settingsFocusEvent.collectLatest {
                if (it is SettingsDestinations.EditText) {
                    // Other focus destinations are ignored here.
                    requireFocus()
                }
            }
        }

        owner.lifecycleScope.launch {
            settings2ViewModel.confirmationCode.collectLatest {
                binding.invoke {
                    // The first placeholder gets the new phone with a leading "+", the second the
                    // latest code from the view model.
                    tvDescription.text = getString(R.string.confirm_phone_description).format("+${args.newPhone}", it)
                    tvDescription.visibility = View.VISIBLE
                }
            }
        }

        owner.lifecycleScope.launch {
            settings2ViewModel.profileDataEffect.collectLatest {
                when (it) {
                    is ProfileDataEffect.ShowToast -> {
                        showToastLong(it.message)
                    }

                    is ProfileDataEffect.ShowSettingProfileFocrced -> {
                        mainActivity.showSettings(true)
                        // The code is cleared whichever way this screen is left, forced settings
                        // or back.
                        settings2ViewModel.clearConfirmationCode()
                    }

                    is ProfileDataEffect.NavigateBack -> {
                        settings2ViewModel.navigateBack()
                        settings2ViewModel.clearConfirmationCode()
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mainActivity.changeSputnikLogoPosition(3)
        // Focus goes to btnConfirm on every resume, not only on first display.
        requireFocus()
    }

    override fun onKeySelected(key: Key2) {
        binding.invoke {
            // Input stops at four characters; reaching four clears the code held by the view
            // model.
            keyboard.onKeySelected(
                key = key,
                textView = tvCode,
                maxLength = 4,
                onFill = {
                    settings2ViewModel.clearConfirmationCode()
                }
            )
        }
    }

    override fun onKeyboardBackPressed() {
        d("onKeyboardBackPressed")
        settings2ViewModel.navigateBack()
    }

    override fun goingLeftFromKeyboard() {
        // Content is recorded as the last focused area before the drawer expands, so focus can
        // return to it.
        settings2ViewModel.setLastFocusedTypeOfContent(Settings2ViewModel.TypeOfSettingsContent.Content(
            null
        )
        )
        mainActivity.drawerViewModel.expand()
    }

    override fun keyboardHasFocus(hasFocus: Boolean) {
        binding.invoke {
            tvCode.isSelected = hasFocus
        }
    }

    // Moves focus back into the code entry screen
    private fun requireFocus() {
        d("needFocus")

        binding.invoke {
            btnConfirm.requestFocus()
        }
    }
}
