/*
 * Builds an on-screen chat keyboard for D-pad navigation: it inflates a grid of Key views, labels
 * the numbered buttons from one of four character sets, and reports presses to an
 * IChatKeyboardListener. Every key acts on ENTER or DPAD_CENTER at key-down, swallows BACK at
 * key-down, asks the listener to hide the keyboard at BACK key-up, and forwards focus changes. The
 * ABC key cycles the layout through setLanguage, which rewrites each numbered button's label and
 * listener.
 */
package tv.sputnik24.ui.view.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.GridLayout
import com.varni.vastushastraintelugu.R
import tv.sputnik24.databinding.KeyboardChatBinding
import tv.sputnik24.ui.fragment.interfaces.IChatKeyboardListener

class ChatKeyboard(context: Context, attrs: AttributeSet) : GridLayout(context, attrs) {
    var binding: KeyboardChatBinding? = null
    /**
     * Null until setKeyboardListener is called; until then every press, focus change and hide
     * request is dropped by the null-safe calls.
     */
    private var keyboardListener: IChatKeyboardListener? = null

    enum class Language {
        RU,
        EN,
        RU_CAPS,
        EN_CAPS,
    }

    /**
     * Read by onAbcKey to pick the next layout and written only at the end of setLanguage, so it
     * names the set the buttons show.
     */
    var currentLanguage: Language = Language.RU
    /**
     * Each set has 42 characters, one per button btn1 to btn42: the Russian sets hold 32 letters
     * plus ten digits, the English sets 26 letters, ten digits and six punctuation marks.
     */
    val russianSet = "абвгдежзийклмнопрстуфхцчшщъыьэюя1234567890"
    val russianSetCaps = "АБВГДЕЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ1234567890"
    val englishSet = "abcdefghijklmnopqrstuvwxyz1234567890.,!?-+"
    val englishSetCaps = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890.,!?-+"

    init {
        val view = inflate(context, R.layout.keyboard_chat, this)
        binding = KeyboardChatBinding.bind(view)
    }

    fun setKeyboardListener(callback: IChatKeyboardListener) {
        keyboardListener = callback
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setLanguage(currentLanguage)

        binding?.let {
            with(it.btnABC) {
                // The ABC label names the layout the next press switches to; from the starting RU
                // layout that is RU_CAPS, shown as uppercase Cyrillic.
                symbol = "АБВ"
                setOnKeyListener { view, keyCode, keyEvent ->
                    onAbcKey(this, this@ChatKeyboard, view, keyCode, keyEvent)
                }

                setOnFocusChangeListener { _, b ->
                    keyboardListener?.keyboardHasFocus(b)
                }
            }

            with(it.btnBackspace) {
                setOnKeyListener { view, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        // While held, checkKeyIsPressed leaves the click colour alone; setting
                        // this back to false on key-up repaints the focus colour.
                        this.isKeyPressed = true

                        // BACK is consumed on key-down so the hide request fires only once, on
                        // key-up.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            return@setOnKeyListener true
                        }

                        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                            this.startClickAnimation(view)
                            keyboardListener?.onKeySelected("BACKSPACE")
                            return@setOnKeyListener true
                        }
                    } else if (event.action == KeyEvent.ACTION_UP) {
                        this.isKeyPressed = false
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            keyboardListener?.hideKeyboard()
                            return@setOnKeyListener true
                        }
                    }

                    // Other keys, such as D-pad moves, are left unconsumed so the framework can
                    // move focus.
                    return@setOnKeyListener false
                }

                setOnFocusChangeListener { _, b ->
                    keyboardListener?.keyboardHasFocus(b)
                }
            }

            with(it.btnSpace) {
                setOnClickListener {
                }

                setOnKeyListener { view, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        this.isKeyPressed = true

                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            return@setOnKeyListener true
                        }

                        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                            this.startClickAnimation(view)
                            // Space is sent as one blank character, while backspace is sent as the
                            // word BACKSPACE, so the listener tells a command from text by this
                            // string.
                            keyboardListener?.onKeySelected(" ")
                            return@setOnKeyListener true
                        }
                    } else if (event.action == KeyEvent.ACTION_UP) {
                        this.isKeyPressed = false
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            keyboardListener?.hideKeyboard()
                            return@setOnKeyListener true
                        }
                    }

                    return@setOnKeyListener false
                }

                setOnFocusChangeListener { _, b ->
                    keyboardListener?.keyboardHasFocus(b)
                }
            }
        }
    }

    /**
     * ENTER or DPAD_CENTER steps the layout RU, RU_CAPS, EN, EN_CAPS and back to RU, labelling the
     * button with the layout after that; e.g. from EN it switches to EN_CAPS and shows "абв",
     * since the following press lands on RU. DPAD_LEFT hands focus to the player. Returns true
     * when the event is consumed.
     */
    private fun onAbcKey(key: Key, keyboard: ChatKeyboard, view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            key.isKeyPressed = true

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true
            }

            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                key.startClickAnimation(view)

                val newLanguage: Language
                when (keyboard.currentLanguage) {
                    Language.RU -> {
                        newLanguage = Language.RU_CAPS
                        key.symbol = "abc"
                    }

                    Language.EN -> {
                        newLanguage = Language.EN_CAPS
                        key.symbol = "абв"
                    }

                    Language.RU_CAPS -> {
                        newLanguage = Language.EN
                        key.symbol = "ABC"
                    }

                    Language.EN_CAPS -> {
                        newLanguage = Language.RU
                        key.symbol = "АБВ"
                    }
                }

                // setLanguage updates currentLanguage only at its end, so the when above read the
                // old value.
                keyboard.setLanguage(newLanguage)
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                keyboardListener?.requestPlayerFocus()
            } else {
                // Right, up and down moves stay unconsumed so default focus search runs.
                return false
            }

            return true
        } else if (event.action == KeyEvent.ACTION_UP) {
            key.isKeyPressed = false
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                keyboardListener?.hideKeyboard()
                return true
            }
        }
        return false
    }

    /**
     * Buttons are found by resource name at run time, btn plus a 1-based index, so character index
     * 0 goes to btn1 and index 41 to btn42.
     */
    private fun setLanguage(lang: Language) {
        val buttonSourceSymbols = when (lang) {
            Language.RU -> russianSet
            Language.RU_CAPS -> russianSetCaps
            Language.EN -> englishSet
            Language.EN_CAPS -> englishSetCaps
        }

        try {
            // Blanks one button per character of russianSet before relabelling, so no old label
            // survives whatever the new set's length. Any exception, such as a missing button,
            // ends the pass at that button and is only printed.
            russianSet.forEachIndexed { index, _ ->
                val buttonIndex = index + 1
                val id = "btn$buttonIndex"
                val resId = resources.getIdentifier(id, "id", context.packageName)
                val key = findViewById<Key>(resId)
                key.symbol = ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            buttonSourceSymbols.forEachIndexed { index, item ->
                val buttonIndex = index + 1
                val id = "btn$buttonIndex"
                val resId = resources.getIdentifier(id, "id", context.packageName)
                val key = findViewById<Key>(resId)
                key.symbol = item.toString()
                // Replaced on every call; it reads key.symbol at press time, so the current label
                // is sent, and it captures index for the column check below.
                key.setOnKeyListener { view, keyCode, event ->

                    if (event.action == KeyEvent.ACTION_DOWN) {
                        key.isKeyPressed = true

                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            return@setOnKeyListener true
                        }

                        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                            key.startClickAnimation(view)
                            key.symbol?.let {
                                keyboardListener?.onKeySelected(it)
                            }
                            return@setOnKeyListener true
                        }

                        // Indexes 0, 6, 12 and so on are btn1, btn7, btn13; other columns return
                        // false so focus moves left inside the grid.
                        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                            // Only keys in the first of the six columns hand focus back to the player
                            if (index % 6 == 0) {
                                keyboardListener?.requestPlayerFocus()
                                return@setOnKeyListener true
                            } else {
                                return@setOnKeyListener false
                            }
                        }
                    } else if (event.action == KeyEvent.ACTION_UP) {
                        key.isKeyPressed = false
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            keyboardListener?.hideKeyboard()
                            return@setOnKeyListener true
                        }
                    }
                    return@setOnKeyListener false
                }

                key.setOnFocusChangeListener { _, b ->
                    keyboardListener?.keyboardHasFocus(b)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached even when a pass above failed, so the next ABC press still steps from the
        // requested layout.
        currentLanguage = lang
    }
}
