/*
 * Builds a MainViewModel from seven dependencies, each drawn from its own provider at get time.
 * Every call creates a new view model and queries every provider again. Three providers arrive as
 * concrete factory classes but are stored as plain Provider fields, so only the type of the value
 * they return matters.
 */
package tv.sputnik24.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.sputnik24.core.data.search.SearchRepository_Factory;
import tv.sputnik24.core.interactor.ChatInteractor_Factory;
import tv.sputnik24.core.interactor.Home2Interactor;
import tv.sputnik24.core.interactor.ProfileInteractor;
import tv.sputnik24.core.interactor.SearchInteractor;
import tv.sputnik24.core.interactor.SettingsInteractor;
import tv.sputnik24.core.interactor.usecase.FetchChatReactionsUseCase;
import tv.sputnik24.core.interactor.usecase.GetServerInfoUseCase;
import tv.sputnik24.core.interactor.usecase.RefreshTokenUseCase;

public final class MainViewModel_Factory implements Factory {
    public final Provider settingsInteractorProvider;
    public final Provider searchInteractorProvider;
    public final Provider profileInteractorProvider;
    public final Provider homeInteractorProvider;
    public final Provider refreshTokenUseCaseProvider;
    public final Provider serverInfoUseCaseProvider;
    public final Provider fetchChatReactionsUseCaseProvider;

    /**
     * The parameter types are not checked against the casts in get. The ChatInteractor_Factory
     * must yield a SettingsInteractor. The Home2ViewModel_Factory must be built with classId 11,
     * its only case returning a SearchInteractor. The SearchRepository_Factory must yield a
     * ProfileInteractor. Otherwise get throws ClassCastException.
     */
    public MainViewModel_Factory(ChatInteractor_Factory settingsInteractorProvider, Home2ViewModel_Factory searchInteractorProvider, SearchRepository_Factory profileInteractorProvider, Provider homeInteractorProvider, Provider refreshTokenUseCaseProvider, Provider serverInfoUseCaseProvider, Provider fetchChatReactionsUseCaseProvider) {
        this.settingsInteractorProvider = settingsInteractorProvider;
        this.searchInteractorProvider = searchInteractorProvider;
        this.profileInteractorProvider = profileInteractorProvider;
        this.homeInteractorProvider = homeInteractorProvider;
        this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
        this.serverInfoUseCaseProvider = serverInfoUseCaseProvider;
        this.fetchChatReactionsUseCaseProvider = fetchChatReactionsUseCaseProvider;
    }

    @Override
    public final Object get() {
        // Arguments are pulled in constructor order, settings first and chat reactions last. If a
        // provider throws, the build stops and the remaining providers are not asked.
        return new MainViewModel((SettingsInteractor) this.settingsInteractorProvider.get(), (SearchInteractor) this.searchInteractorProvider.get(), (ProfileInteractor) this.profileInteractorProvider.get(), (Home2Interactor) this.homeInteractorProvider.get(), (RefreshTokenUseCase) this.refreshTokenUseCaseProvider.get(), (GetServerInfoUseCase) this.serverInfoUseCaseProvider.get(), (FetchChatReactionsUseCase) this.fetchChatReactionsUseCaseProvider.get());
    }
}
