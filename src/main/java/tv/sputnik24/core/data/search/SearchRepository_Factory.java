/*
 * Builds one of six objects on demand for dependency injection, chosen by the integer given at
 * construction: SearchRepository, LogInQrRepository, ProfileInteractor, EditProfileViewModel,
 * EditingTextViewModel or SplashScreenViewModel. The three Provider fields act as generic argument
 * slots, so their names fit only case 0; in the other cases each slot holds whatever type that
 * case casts it to. Each get() call asks the providers for values and constructs a new object.
 * Whoever creates the factory must pair the id with providers of matching types.
 */
package tv.sputnik24.core.data.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.sputnik24.core.data.loginqr.LogInQrRemoteDataSource;
import tv.sputnik24.core.data.loginqr.LogInQrRepository;
import tv.sputnik24.core.data.profile.ProfileRepository;
import tv.sputnik24.core.data.token.TokenLocalDatasource;
import tv.sputnik24.core.data.token.TokenRepository;
import tv.sputnik24.core.interactor.ProfileInteractor;
import tv.sputnik24.core.interactor.SettingsInteractor;
import tv.sputnik24.core.interactor.SplashScreenInteractor;
import tv.sputnik24.core.interactor.usecase.RefreshTokenUseCase;
import tv.sputnik24.local.datasource.LogInQrLocalDataSourceImpl;
import tv.sputnik24.local.datasource.SearchLocalDataSourceImpl;
import tv.sputnik24.remote.datasource.SearchRemoteDataSourceImpl;
import tv.sputnik24.ui.viewmodel.EditProfileViewModel;
import tv.sputnik24.ui.viewmodel.EditingTextViewModel;
import tv.sputnik24.ui.viewmodel.SplashScreenViewModel;

public final class SearchRepository_Factory implements Factory {
    /**
     * Selects the branch in get(): 0 through 4 pick a specific class, and any other value falls to
     * SplashScreenViewModel.
     */
    public final int $r8$classId;
    public final Provider searchLocalDataSourceProvider;
    public final Provider searchRemoteDataSourceProvider;
    public final Provider tokenLocalDataSourceProvider;

    /**
     * The first three arguments fill the remote, local and token slots in that order. A type that
     * does not match the id only shows up as a ClassCastException inside get().
     */
    public SearchRepository_Factory(Provider searchRemoteDataSourceProvider, Provider searchLocalDataSourceProvider, Provider tokenLocalDataSourceProvider, int i) {
        this.$r8$classId = i;
        this.searchRemoteDataSourceProvider = searchRemoteDataSourceProvider;
        this.searchLocalDataSourceProvider = searchLocalDataSourceProvider;
        this.tokenLocalDataSourceProvider = tokenLocalDataSourceProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Only the Provider objects are copied into locals. Their get() methods are called inside
        // the chosen branch alone, so cases that are not selected cause no provider work.
        int i = this.$r8$classId;
        Provider tokenProvider = this.tokenLocalDataSourceProvider;
        Provider localProvider = this.searchLocalDataSourceProvider;
        Provider remoteProvider = this.searchRemoteDataSourceProvider;
        switch (i) {
            case 0:
                return new SearchRepository((SearchRemoteDataSourceImpl) remoteProvider.get(), (SearchLocalDataSourceImpl) localProvider.get(), (TokenLocalDatasource) tokenProvider.get());
            case 1:
                return new LogInQrRepository((LogInQrRemoteDataSource) remoteProvider.get(), (LogInQrLocalDataSourceImpl) localProvider.get(), (TokenLocalDatasource) tokenProvider.get());
            case 2:
                // Here the slots carry a ProfileRepository, a LogInQrRepository and a
                // TokenRepository, none of them search types.
                return new ProfileInteractor((ProfileRepository) remoteProvider.get(), (LogInQrRepository) localProvider.get(), (TokenRepository) tokenProvider.get());
            case 3:
                return new EditProfileViewModel((ProfileInteractor) remoteProvider.get(), (SettingsInteractor) localProvider.get(), (RefreshTokenUseCase) tokenProvider.get());
            case 4: {
                // Settings comes from the remote slot and profile from the local slot, yet the
                // constructor takes profile first. Reading both into locals keeps the remote, then
                // local, then token order of provider calls that the other cases get from
                // left-to-right argument evaluation.
                SettingsInteractor settingsInteractor = (SettingsInteractor) remoteProvider.get();
                ProfileInteractor profileInteractor = (ProfileInteractor) localProvider.get();
                return new EditingTextViewModel(profileInteractor, settingsInteractor, (RefreshTokenUseCase) tokenProvider.get());
            }
            default:
                // Handles every id outside 0 to 4, negatives included, so any such id yields a
                // SplashScreenViewModel.
                return new SplashScreenViewModel((SplashScreenInteractor) remoteProvider.get(), (ProfileInteractor) localProvider.get(), (RefreshTokenUseCase) tokenProvider.get());
        }
    }
}
