package tv.sputnik24.ui.fragment.interfaces;

/**
 * Search grid item events: back, selection and focus.
 */
public interface ISearchChannelListener {
    void backPressed();

    void channelSelected(String slug);

    void channelFocusedAtPosition(int lastFocusedChannelPosition);

    void channelInFocus();
}
