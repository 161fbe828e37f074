/*
 * A PlayerEffect carrying one withChat flag, set once in the constructor.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class PlayerEffect$FullscreenPlayer implements PlayerEffect {
    public final boolean withChat;

    public PlayerEffect$FullscreenPlayer(boolean withChat) {
        this.withChat = withChat;
    }
}
