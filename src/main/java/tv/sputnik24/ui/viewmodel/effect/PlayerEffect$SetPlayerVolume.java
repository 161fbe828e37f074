/*
 * A PlayerEffect carrying a float volume, stored as given with no range check.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class PlayerEffect$SetPlayerVolume implements PlayerEffect {
    public final float volume;

    public PlayerEffect$SetPlayerVolume(float volume) {
        this.volume = volume;
    }
}
