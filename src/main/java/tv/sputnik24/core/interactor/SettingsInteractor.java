package tv.sputnik24.core.interactor;

import okio.Okio;

import tv.sputnik24.core.data.settings.SettingsRepository;

public final class SettingsInteractor {
    public final SettingsRepository settingsRepository;

    /**
     * Holds the settings repository. The constructor requires a non-null repository before storing
     * it in the field.
     */
    public SettingsInteractor(SettingsRepository settingsRepository) {
        Okio.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
    }
}
