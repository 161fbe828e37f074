/*
 * A PlayerEffect holding an Exception, stored with no null check.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class PlayerEffect$ShowError implements PlayerEffect {
    public final Exception ex;

    public PlayerEffect$ShowError(Exception ex) {
        this.ex = ex;
    }
}
