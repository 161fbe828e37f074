/*
 * Holds a SettingsRepository, null-checked when built and exposed through a public final field,
 * with no other behaviour.
 */
package tv.sputnik24.core.interactor;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.data.settings.SettingsRepository;

public final class SettingsInteractor {
    public final SettingsRepository settingsRepository;

    public SettingsInteractor(SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
    }
}
