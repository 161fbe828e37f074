/*
 * Drives the profile screen where the user enters a phone number and then a confirmation code,
 * turning view-model states into changes to the two input fields and the single action button.
 * Each state observed in onViewLifecycleReady decides whether the code field shows, whether the
 * phone field is editable, and what the button says and does. Button taps and keyboard actions
 * call sendPhoneNumber or sendCode, which send actions back to the view model, and those in turn
 * produce later states. One-shot network and generic errors arrive on a separate effect stream and
 * are shown as toasts.
 */
package tv.sputnik24.android.ui.screen.main.profile.profile_phone

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.varni.vastushastraintelugu.R
import profilephone.ProfilePhoneAction
import profilephone.ProfilePhoneEvent
import profilephone.ProfilePhoneState
import viewmodel.defaultViewModelFactory
import focus.clearInputFocus
import keyboard.hideKeyboard
import listener.EditorActionHandler
import logging.Logger
import toast.ToastHelper
import tv.sputnik24.android.base.BaseProfileNestedFragment
import tv.sputnik24.android.databinding.FragmentChangePhoneBinding
import tv.sputnik24.android.util.binding.viewBinding
import tv.sputnik24.android.util.extension.observe
import tv.sputnik24.android.util.extension.onClick
import tv.sputnik24.android.util.extension.setInputEnabled
import watcher.PhoneTextWatcher

class EditPhoneFragment :
    BaseProfileNestedFragment() {

    /**
     * Backing binding for every view access in this fragment; createBinding returns it after
     * wiring the root click handler.
     */
    override val binding: FragmentChangePhoneBinding by viewBinding()

    val viewModel: ProfilePhoneViewModel by viewModels()

    /**
     * One watcher instance is shared by every state branch, so the remove-then-add pairs below can
     * find and detach it.
     */
    private val phoneTextWatcher = PhoneTextWatcher()

    /**
     * Tapping empty space on the root container hides the keyboard and clears focus from both
     * fields; the configured binding itself is returned.
     */
    override fun createBinding(): ViewBinding {
        return binding.apply {
            rootContainer.onClick {
                hideKeyboard()
                etPhone.clearInputFocus()
                etCode.clearInputFocus()
            }
        }
    }

    /**
     * viewModels() with no factory argument falls back to this property, so the view model above
     * is built by defaultViewModelFactory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = defaultViewModelFactory(this)

    /**
     * The state observer rebuilds the button and field setup on every emission, so each branch
     * sets the button text, progress and click target itself instead of relying on the previous
     * state.
     */
    override fun onViewLifecycleReady(owner: LifecycleOwner) {

        viewModel.state.observe(owner) { state ->
            when (state) {
                is ProfilePhoneState.ShowCodeInput -> {
                    handleInputCodeState(state)
                }

                is ProfilePhoneState.Success -> {
                    goToSuccessFragment(
                        getString(R.string.success_change_complete)
                    )
                }

                is ProfilePhoneState.Error -> {
                    binding.bChangePhone.setProgressVisibility(false)
                    showToast(state.errorMassage)

                    // Set back the phone input so that the number can be sent again
                    with(binding) {
                        etCode.isVisible = false
                        bChangePhone.setProgressVisibility(false)
                        bChangePhone.setText(
                            getString(R.string.edit_phone_button_retry_send_number)
                        )
                        bChangePhone.onClick {
                            sendPhoneNumber()
                        }
                        etPhone.editText?.let { editText ->
                            editText.setOnEditorActionListener(EditorActionHandler {
                                sendPhoneNumber()
                            })
                            editText.setInputEnabled(true)
                            // Removing before adding keeps the watcher attached once even when
                            // this state is emitted repeatedly; a second add would run it twice
                            // per edit.
                            editText.removeTextChangedListener(phoneTextWatcher)
                            editText.addTextChangedListener(phoneTextWatcher)
                        }
                    }
                }

                // Uses the same phone-entry setup as the retry branch, but with the connect label.
                ProfilePhoneState.ConnectPhone -> {
                    with(binding) {
                        etCode.isVisible = false
                        bChangePhone.setProgressVisibility(false)
                        bChangePhone.setText(
                            getString(R.string.edit_phone_button_connect_number)
                        )
                        bChangePhone.onClick {
                            sendPhoneNumber()
                        }
                        etPhone.editText?.let { editText ->
                            editText.setOnEditorActionListener(EditorActionHandler {
                                sendPhoneNumber()
                            })
                            editText.setInputEnabled(true)
                            editText.removeTextChangedListener(phoneTextWatcher)
                            editText.addTextChangedListener(phoneTextWatcher)
                        }
                    }
                }

                is ProfilePhoneState.ChangePhone -> {
                    with(binding) {
                        etCode.isVisible = false
                        bChangePhone.setProgressVisibility(false)
                        bChangePhone.setText(
                            getString(R.string.edit_phone_button_change_number)
                        )
                        bChangePhone.onClick {
                            sendPhoneNumber()
                        }
                        etPhone.editText?.let { editText ->
                            editText.setOnEditorActionListener(EditorActionHandler {
                                sendPhoneNumber()
                            })
                            editText.setInputEnabled(true)
                            editText.removeTextChangedListener(phoneTextWatcher)
                            editText.addTextChangedListener(phoneTextWatcher)
                            // The text is set after the watcher is attached, so the pre-filled
                            // number passes through the watcher too.
                            editText.setText(state.data)
                        }
                    }
                }

                ProfilePhoneState.InputCode -> {
                    with(binding) {
                        bChangePhone.setProgressVisibility(false)
                        etCode.isVisible = true
                        bChangePhone.setText(getString(R.string.edit_phone_button_send_code))
                        // With the click listener cleared, the button does nothing in this state
                        // until a later state sets a new one.
                        bChangePhone.setOnClickListener(null)
                    }
                }

                is ProfilePhoneState.ShowCodeInputRequest -> {
                    // Repackages the request's message and phone as a ShowCodeInput so both states
                    // share one handler.
                    handleInputCodeState(
                        ProfilePhoneState.ShowCodeInput(
                            message = state.message,
                            phone = state.phone
                        )
                    )
                }

                ProfilePhoneState.Loading -> {
                    with(binding) {
                        etCode.isVisible = false
                        bChangePhone.setProgressVisibility(true)
                        bChangePhone.setText(
                            getString(R.string.edit_phone_button_connect_number)
                        )
                        // Clearing the listener while progress is shown means repeated taps send
                        // nothing during loading.
                        bChangePhone.setOnClickListener(null)
                    }
                }

                ProfilePhoneState.Idle -> {
                    binding.bChangePhone.setProgressVisibility(false)
                }
            }
        }
        // Events on this stream only produce toasts and leave the field and button setup alone.
        viewModel.effectQueue.observe(owner) { event ->
            when (event) {
                ProfilePhoneEvent.NetworkError -> {
                    ToastHelper.show(this, R.string.fail_no_connection)
                }

                ProfilePhoneEvent.GenericError -> {
                    ToastHelper.show(this, R.string.toast_unknown_error)
                }
            }
        }
    }

    /**
     * The returned value comes from the final requestFocus call and is null when etCode has no
     * edit text.
     */
    fun handleInputCodeState(state: ProfilePhoneState.ShowCodeInput): Boolean? {
        return with(binding) {
            etCode.isVisible = true
            bChangePhone.setProgressVisibility(false)

            showToast(state.message)

            // Locks the phone field so the number cannot change while its code is being entered.
            etPhone.editText?.let { editText ->
                editText.setOnEditorActionListener(null)
                editText.setInputEnabled(false)
            }

            etCode.editText?.setOnEditorActionListener(EditorActionHandler {
                // The phone comes from the state, not from etPhone, so the code is sent with the
                // number the server was asked about.
                sendCode(state.phone)
            })

            bChangePhone.setText(
                getString(R.string.edit_phone_button_send_code)
            )
            bChangePhone.onClick { sendCode(state.phone) }
            etCode.editText?.requestFocus()
        }
    }

    private fun sendPhoneNumber() {

        // Read as a var because the plus-prefix step below may rewrite it before filtering.
        var phone = binding.etPhone.getString()
        // A leading "+" followed by a digit is replaced with that digit plus one,
        // then only the digits are kept
        val trimPhone = if (phone.length > 2) {
            val firstTwoChar = phone.take(2)
            if (firstTwoChar.first() == '+' && firstTwoChar.last().isDigit()) {
                val lastChar = Integer.parseInt(firstTwoChar.last().toString()) + 1
                // String.replace changes every occurrence of the two-character prefix, not only
                // the leading one.
                phone = phone.replace(firstTwoChar, lastChar.toString())
            }
            phone.filter { it.isDigit() }
        } else {
            null
        } ?: ""

        Logger.log(binding, "phone = $trimPhone")

        val event = ProfilePhoneAction.SendPhone(trimPhone)
        viewModel.setEvent(event)
    }

    private fun sendCode(phone: String) {
        // The code text is sent as read, with no filtering, unlike the phone number.
        val code = binding.etCode.getString()
        val event = ProfilePhoneAction.SendCode(code, phone)
        viewModel.setEvent(event)
    }
}
