/*
 * Builds a ChatViewModel on demand by drawing one value from each of four stored providers.
 * Nothing is cached, so every get call creates a new view model and asks each provider again.
 */
package tv.sputnik24.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.sputnik24.core.interactor.ChatInteractor;
import tv.sputnik24.core.interactor.ChatInteractor_Factory;
import tv.sputnik24.core.interactor.SettingsInteractor;
import tv.sputnik24.core.interactor.usecase.GetUserIdUseCase;
import tv.sputnik24.core.interactor.usecase.RefreshTokenUseCase;

public final class ChatViewModel_Factory implements Factory {
    public final Provider chatInteractorProvider;
    public final Provider getUserIdUseCaseProvider;
    public final Provider settingsInteractorProvider;
    public final Provider refreshTokenUseCaseProvider;

    public ChatViewModel_Factory(ChatInteractor_Factory chatInteractorProvider, Provider getUserIdUseCaseProvider, Provider settingsInteractorProvider, Provider refreshTokenUseCaseProvider) {
        this.chatInteractorProvider = chatInteractorProvider;
        this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
        this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    }

    @Override
    public final Object get() {
        // Providers are called in constructor-argument order: chat interactor, user id, settings,
        // refresh token. Each result is cast to the parameter type, so a provider yielding any
        // other type throws ClassCastException here, not when the factory is constructed.
        return new ChatViewModel((ChatInteractor) this.chatInteractorProvider.get(), (GetUserIdUseCase) this.getUserIdUseCaseProvider.get(), (SettingsInteractor) this.settingsInteractorProvider.get(), (RefreshTokenUseCase) this.refreshTokenUseCaseProvider.get());
    }
}
