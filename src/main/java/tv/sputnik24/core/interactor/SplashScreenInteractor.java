/*
 * Forwards three start-up calls to two repositories. Device checkout and the app update check go
 * to the remote data source of the settings repository. The stored token comes from the local data
 * source of the token repository. Each method passes the caller's Continuation along and returns
 * the data source's result unchanged. The methods share no state, so they can be called in any
 * order.
 */
package tv.sputnik24.core.interactor;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.data.settings.SettingsRepository;
import tv.sputnik24.core.data.token.TokenRepository;
import tv.sputnik24.core.domain.AppUpdateModel;
import tv.sputnik24.core.domain.TokenModel;

public final class SplashScreenInteractor {
    public final SettingsRepository settingsRepository;
    public final TokenRepository tokenRepository;

    /**
     * The parameters come in the order token then settings, the reverse of the field order, and
     * both must be non-null.
     */
    public SplashScreenInteractor(TokenRepository tokenRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(tokenRepository, "tokenRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.tokenRepository = tokenRepository;
        this.settingsRepository = settingsRepository;
    }

    /** Checks the device in (v2/checkout): the values go out in the order given. */
    public final Object checkoutDevice(String deviceWidth, String deviceHeight, String os, String osVersion, String deviceBrand, Continuation<? super Boolean> continuation) {
        return this.settingsRepository.getSettingsRemoteDataSource().checkoutDevice(deviceWidth, deviceHeight, os, osVersion, deviceBrand, continuation);
    }

    public final Object checkIsAppNeedToBeUpdated(String currentAppVersion, Continuation<? super AppUpdateModel> continuation) {
        return this.settingsRepository.getSettingsRemoteDataSource().checkAppIsNeedToBeUpdated(currentAppVersion, continuation);
    }

    /** The stored token; TokenNotExist when there is none. */
    public final Object getTokenFromDatabase(Continuation<? super TokenModel> continuation) {
        return this.tokenRepository.getTokenLocalDatasource().fetchDBToken(continuation);
    }
}
