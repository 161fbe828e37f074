/*
 * A PlayerEffect holding one source String with no adLink, stored unchecked.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class PlayerEffect$LaunchPlayerPreview implements PlayerEffect {
    public final String source;

    public PlayerEffect$LaunchPlayerPreview(String source) {
        this.source = source;
    }
}
