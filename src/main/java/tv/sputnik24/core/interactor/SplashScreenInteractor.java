package tv.sputnik24.core.interactor;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.data.settings.SettingsRepository;
import tv.sputnik24.core.data.token.TokenRepository;

public final class SplashScreenInteractor {
    public final SettingsRepository settingsRepository;
    public final TokenRepository tokenRepository;

    /**
     * The token repository comes first in the parameter list, and both arguments must be non-null
     * before either field is assigned.
     */
    public SplashScreenInteractor(TokenRepository tokenRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(tokenRepository, "tokenRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.tokenRepository = tokenRepository;
        this.settingsRepository = settingsRepository;
    }
}
