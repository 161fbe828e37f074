package tv.sputnik24.ui.fragment.interfaces;

/**
 * What SettingsTabs tells its screen: a tab focused, Back pressed on a tab, a tab chosen.
 */
public interface ISettingsTabListener {
    void tabFocused(SettingsDestinations tab);

    void tabBackPressed(SettingsDestinations tab);

    void navigateTo(SettingsDestinations tab);
}
