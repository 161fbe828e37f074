/*
 * Callbacks for a chosen Key2, keyboard focus changes, Back, and moving left off the keyboard.
 */
package tv.sputnik24.ui.fragment.interfaces;

import tv.sputnik24.ui.view.keyboard.Key2;

public interface IKeyboardListener {
    void goingLeftFromKeyboard();

    void keyboardHasFocus(boolean hasFocus);

    void onKeySelected(Key2 key);

    void onKeyboardBackPressed();
}
