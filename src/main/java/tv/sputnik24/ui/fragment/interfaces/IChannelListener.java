/*
 * Callbacks for Back, a chosen channel string, moving left and a newly focused position.
 */
package tv.sputnik24.ui.fragment.interfaces;

public interface IChannelListener {
    void backPressed();

    void channelSelected(String channel);

    void goingLeft();

    void newPositionFocused(int position);
}
