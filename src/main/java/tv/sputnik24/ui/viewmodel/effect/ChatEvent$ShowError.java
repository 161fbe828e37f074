/*
 * A ChatEvent holding an Exception, stored with no null check.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class ChatEvent$ShowError implements ChatEvent {
    public final Exception ex;

    public ChatEvent$ShowError(Exception ex) {
        this.ex = ex;
    }
}
