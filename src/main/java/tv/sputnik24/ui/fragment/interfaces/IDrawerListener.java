package tv.sputnik24.ui.fragment.interfaces;

/**
 * What the side menu's items open; the activity that hosts the drawer implements it.
 */
public interface IDrawerListener {
    void showSearch();

    void showHome();

    void showSettings();

    void showSwitchProfile();

    void showChannelsCollection(int id, String name);
}
