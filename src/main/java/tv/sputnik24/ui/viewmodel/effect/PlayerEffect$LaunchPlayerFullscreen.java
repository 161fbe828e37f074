/*
 * A PlayerEffect holding source and adLink Strings, both stored without null checks; note the
 * constructor takes source first.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class PlayerEffect$LaunchPlayerFullscreen implements PlayerEffect {
    public final String adLink;
    public final String source;

    public PlayerEffect$LaunchPlayerFullscreen(String source, String adLink) {
        this.source = source;
        this.adLink = adLink;
    }
}
