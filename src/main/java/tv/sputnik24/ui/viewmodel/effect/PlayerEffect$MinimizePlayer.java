/*
 * A PlayerEffect carrying one withAnimation flag, set once in the constructor.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class PlayerEffect$MinimizePlayer implements PlayerEffect {
    public final boolean withAnimation;

    public PlayerEffect$MinimizePlayer(boolean withAnimation) {
        this.withAnimation = withAnimation;
    }
}
