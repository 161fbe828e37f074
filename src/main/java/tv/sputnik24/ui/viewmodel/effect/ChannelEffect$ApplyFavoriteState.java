/*
 * Carries no data; its two static instances are distinct objects, and with no equals override they
 * compare only by identity.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class ChannelEffect$ApplyFavoriteState implements ChannelEffect {
    public static final ChannelEffect$ApplyFavoriteState INSTANCE = new ChannelEffect$ApplyFavoriteState();
    public static final ChannelEffect$ApplyFavoriteState INSTANCE$1 = new ChannelEffect$ApplyFavoriteState();
}
