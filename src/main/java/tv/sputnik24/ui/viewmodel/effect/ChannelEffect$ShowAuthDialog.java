/*
 * A ChannelEffect with no fields, exposed through one static INSTANCE.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class ChannelEffect$ShowAuthDialog implements ChannelEffect {
    public static final ChannelEffect$ShowAuthDialog INSTANCE = new ChannelEffect$ShowAuthDialog();
}
