/*
 * A ChatEvent carrying a text String, stored as given, possibly null.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class ChatEvent$ShowToast implements ChatEvent {
    public final String text;

    public ChatEvent$ShowToast(String text) {
        this.text = text;
    }
}
