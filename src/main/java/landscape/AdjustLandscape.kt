package landscape

import androidx.fragment.app.Fragment
import keyboard.hideKeyboard

/** On its side with the chat panel closed no field is shown, so the keyboard goes. */
fun adjustLandscape(fragment: Fragment) = fragment.hideKeyboard()
