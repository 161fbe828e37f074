package tv.sputnik24.ui.fragment.interfaces;

/**
 * Told when Back is pressed on the ad's view.
 */
public interface IAdViewListener {
    void onBackPressed(boolean b);
}
