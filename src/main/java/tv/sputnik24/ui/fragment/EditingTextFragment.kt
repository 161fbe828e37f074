/*
 * A TV settings screen for editing the username or email with an on-screen keyboard. Navigation
 * args supply the title, the starting text and which entity is edited. Key presses arrive through
 * the IKeyboardListener callbacks and rewrite the text field. Save hands the text to
 * EditingTextViewModel, and a ShowContent effect collected from the view model pops this screen.
 * Save stores the focused view id in the view model; needFocus reads it back on every resume and
 * on settings focus events for this destination, and falls back to the keyboard's first letter.
 */
package tv.sputnik24.ui.fragment

import tv.sputnik24.core.util.logger.d
import tv.sputnik24.ui.fragment.interfaces.`SettingsDestinations$EditText`

import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tv.sputnik24.R
import tv.sputnik24.databinding.FragmentEditingTextBinding
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.core.util.logger.e
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.interfaces.IKeyboardListener
import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations
import tv.sputnik24.ui.view.keyboard.Key2
import tv.sputnik24.ui.viewmodel.effect.*
import tv.sputnik24.ui.viewmodel.state.`EditingEmailState$InProgress`
import tv.sputnik24.ui.viewmodel.state.`EditingUserNameState$InProgress`
import tv.sputnik24.ui.viewmodel.EditingTextViewModel
import tv.sputnik24.ui.viewmodel.Settings2ViewModel.TypeOfSettingsContent.Content

class EditingTextFragment : BaseFragment(), IKeyboardListener {

    override val binding by viewBinding(FragmentEditingTextBinding::inflate)
    /**
     * The view model is owned by this fragment, so lastFocusedViewId and the edit states outlive
     * the view but are not shared with other screens.
     */
    private val editingTextViewModel: EditingTextViewModel by viewModels(
        ownerProducer = { this }
    )
    /**
     * requireArguments throws if no arguments were set, so the first read must come after the
     * fragment has its arguments.
     */
    val args by lazy { EditingTextFragmentArgs.fromBundle(requireArguments()) }

    override fun setObservers(viewLifecycleOwner: LifecycleOwner) {
        // Обрабатываем эффекты от ViewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // collect handles every effect in order, and collection stops when the view lifecycle
            // ends.
            editingTextViewModel.editingTextEffect.collect { effect ->
                when (effect) {
                    // The save's success (the view model's INSTANCE$1 of ShowContent) leaves the editor.
                    `EditingTextEffect$ShowContent`.`INSTANCE$1` -> {
                        findNavController().popBackStack()
                    }
                    is `EditingTextEffect$ShowErrorDialog` -> {
                        // Пока просто логируем
                        d(this@EditingTextFragment, "Error: ${effect.ex.message}")
                    }
                    else -> Unit
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Подписываемся на одиночные события со съездом с боковой панели
            settings2ViewModel.settingsFocusEvent.collectLatest {
                // Only focus events aimed at this editor move focus here; other destinations are
                // ignored.
                if (it is `SettingsDestinations$EditText`) {
                    needFocus()
                }
            }
        }
    }

    override fun initViews() {
        binding {
            // Only EMAIL switches the keyboard to the email style; USERNAME keeps the default
            // layout.
            if (args.editEntity == EditEntity.EMAIL)
                keyboard.applyEmailEditingStyle()

            tvEditingTitle.text = args.title
            customEditText.setText(args.originalText)
            // The scroll inside the text field cannot take focus, so D-pad focus never lands on
            // it.
            customEditText.binding?.scroll?.apply {
                isFocusable = false
                isFocusableInTouchMode = false
            }
            // The keyboard reports key presses, leaving left, focus changes and BACK to this
            // fragment through the IKeyboardListener overrides below.
            keyboard.setOnKeyListener(this@EditingTextFragment)
            btnSave.apply {
                setOnClickListener {
                    // Сохраняем lastFocusedViewId
                    editingTextViewModel.lastFocusedViewId = requireActivity().currentFocus?.id
                    // Передаем результат через ViewModel, as the shared R8 click lambda id 13 does: an empty
                    // text or a save in progress sends nothing.
                    val text = customEditText.getText()
                    // The trim is used only for the check, so the untrimmed text is sent. For
                    // example, "  " sends nothing, and " bob " is sent with its spaces.
                    if (text.trim().isNotEmpty()) when (args.editEntity) {
                        EditEntity.USERNAME -> if (editingTextViewModel.editingUserNameState.value !is `EditingUserNameState$InProgress`) editingTextViewModel.editUsername(text)
                        EditEntity.EMAIL -> if (editingTextViewModel.editingEmailState.value !is `EditingEmailState$InProgress`) editingTextViewModel.editUEmail(text)
                    }
                }

                // On Save, DPAD_RIGHT key-down is consumed and does nothing, so focus stays on
                // Save. BACK acts only on key-up. Other keys, and RIGHT key-up, return false and
                // keep their default handling.
                setOnKeyListener { _, keyCode, keyEvent ->
                    when(keyCode) {
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            if (keyEvent.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                        }
                        KeyEvent.KEYCODE_BACK -> {
                            if (keyEvent.action != KeyEvent.ACTION_UP) return@setOnKeyListener false
                            settings2ViewModel.navigateBack()
                        }
                        else -> return@setOnKeyListener false
                    }

                    return@setOnKeyListener true
                }
            }

            btnCancel.apply {
                setOnClickListener { settings2ViewModel.navigateBack() }

                setOnKeyListener { _, keyCode, keyEvent ->
                    when(keyCode) {
                        // LEFT key-down from Cancel records Content(null) as the last focused
                        // settings content and opens the side drawer.
                        KeyEvent.KEYCODE_DPAD_LEFT -> {
                            if (keyEvent.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false

                            settings2ViewModel.lastFocusedTypeOfContent = (Content(null))
                            mainActivity.drawerViewModel.expand()
                        }
                        KeyEvent.KEYCODE_BACK -> {
                            if (keyEvent.action != KeyEvent.ACTION_UP) return@setOnKeyListener false
                            settings2ViewModel.navigateBack()
                        }
                        else -> return@setOnKeyListener false
                    }

                    return@setOnKeyListener true
                }
            }
        }
    }

    /**
     * Уход с виртуальной клавиатуры влево: раскрывает боковую панель
     */
    override fun goingLeftFromKeyboard() {
        // This does the same as LEFT on Cancel, so leaving either the keyboard or Cancel to the
        // left opens the drawer.
        settings2ViewModel.lastFocusedTypeOfContent = (Content(null))
        mainActivity.drawerViewModel.expand()
    }

    /**
     * Обработчик события получения фокуса виртуальной клавиатурой
     */
    override fun keyboardHasFocus(hasFocus: Boolean) {
        d("keyboardHasFocus=$hasFocus")
        binding {
            // Save gets a rectangle frame while the keyboard has focus, and the frame is cleared
            // when the keyboard loses it.
            if (hasFocus)
                btnSave.foreground =
                    ContextCompat.getDrawable(requireContext(), R.drawable.board_rectagle_shape)
            else btnSave.foreground = null
        }

    }

    /**
     * Обработчик нажатия на кнопку на виртуальной клавиатуре
     */
    override fun onKeySelected(key: Key2) {
        // Each key symbol is appended at the end of the text; a key without one (erase) drops the last character.
        binding { customEditText.setText(key.symbol?.let { customEditText.getText() + it } ?: customEditText.getText().dropLast(1)) }
    }

    /**
     * Обработчик нажатия кнопки BACK на виртуальной клавиатуре
     */
    override fun onKeyboardBackPressed() {
        d("onKeyboardBackPressed")
        settings2ViewModel.navigateBack()
    }

    /**
     * Возвращает фокус на последний выбранный элемент, иначе на первую букву клавиатуры
     */
    fun needFocus() {
        d("needFocus")
        binding {
            val viewId = editingTextViewModel.lastFocusedViewId

            // If the stored view is not found, the !! throws, and the catch logs it and falls back
            // to the first keyboard letter.
            if (viewId != null) {
                try {
                    rootView.findViewById<View>(viewId)!!.requestFocus()
                } catch (ex: Exception) {
                    e(ex)
                    keyboard.setFocusOnFirstLatter()
                }
            } else keyboard.setFocusOnFirstLatter()
        }
    }

    override fun onStart() {
        super.onStart()

        // The drawer stays visible on this screen so that LEFT can expand it.
        mainActivity.drawerViewModel.setDrawerVisibility(true)
    }

    override fun onResume() {
        super.onResume()

        mainActivity.changeSputnikLogoPosition(3)
        // Focus is restored on every resume, for example after returning from another screen.
        needFocus()
    }
}
