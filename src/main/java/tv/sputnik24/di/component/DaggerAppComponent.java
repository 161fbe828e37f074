/*
 * Builds the application-wide provider graph from three modules: app context, database and
 * network. The constructor creates data-source providers from the API and database providers,
 * layers repository and use-case providers on top, and stores most of them as public fields for
 * DaggerAppComponent$ActivityComponentImpl to read. Providers wrapped in DoubleCheck.provider
 * return the same instance on every get for the life of this component; the rest are not cached
 * here. inject fills a TvMediaSynchronizer's two use-case fields from cached providers.
 */
package tv.sputnik24.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;


import javax.inject.Provider;

import tv.sputnik24.core.interactor.ChatInteractor_Factory;
import tv.sputnik24.core.interactor.usecase.GetChannelsForTvLauncherUseCase;
import tv.sputnik24.core.interactor.usecase.RefreshTokenUseCase;
import tv.sputnik24.di.module.AppModule;
import tv.sputnik24.di.module.AppModule_GetAppContextFactory;
import tv.sputnik24.di.module.DatabaseModule;
import tv.sputnik24.di.module.NetworkModule;
import tv.sputnik24.local.datasource.SearchLocalDataSourceImpl_Factory$InstanceHolder;
import tv.sputnik24.remote.datasource.socket.ChatSocketImpl_Factory;
import tv.sputnik24.remote.datasource.socket.ChatSocketImpl_Factory_Impl;
import tv.sputnik24.ui.viewmodel.Home2ViewModel_Factory;
import tv.sputnik24.worker.TvMediaSynchronizer;

public final class DaggerAppComponent {
    public final DaggerAppComponent appComponent = this;
    public final AppModule_GetAppContextFactory provideApiProvider;
    public final Home2ViewModel_Factory provideDatabaseProvider;
    public final ChatInteractor_Factory tokenLocalDatasourceImplProvider;
    public final Provider getChannelsForTvLauncherUseCaseProvider;
    public final Home2ViewModel_Factory tokenRepositoryProvider;
    public final Provider refreshTokenUseCaseProvider;
    public final ChatInteractor_Factory settingsRemoteDataSourceImplProvider;
    public final ChatInteractor_Factory profileRemoteDataSourceImplProvider;
    public final ChatInteractor_Factory logInQrRemoteDataSourceImplProvider;
    public final ChatInteractor_Factory logInQrLocalDataSourceImplProvider;
    public final Provider home2InteractorProvider;
    public final ChatInteractor_Factory searchRemoteDataSourceImplProvider;
    public final Provider searchLocalDataSourceImplProvider;
    public final ChatInteractor_Factory collectionRemoteDataSourceImplProvider;
    public final Provider getTokenUseCaseProvider;
    public final Provider getServerInfoUseCaseProvider;
    public final Home2ViewModel_Factory chatRepositoryProvider;
    public final Provider fetchChatReactionsUseCaseProvider;
    public final ChatInteractor_Factory playerRemoteDatasourceImplProvider;
    public final ChatInteractor_Factory channelRemoteDataSourceImplProvider;
    public final Provider interestsInteractorProvider;
    public final Provider getUserIdUseCaseProvider;

    /**
     * Statement order follows dependency order. provideApiProvider and provideDatabaseProvider
     * come first because most later providers build on one of them.
     * tokenLocalDatasourceImplProvider precedes every repository that takes it.
     */
    public DaggerAppComponent(AppModule appModule, DatabaseModule databaseSource, NetworkModule apiSource) {
        // apiSource is used twice: here, and again with a different index for the chat socket
        // factory.
        this.provideApiProvider = new AppModule_GetAppContextFactory(apiSource, 1);
        ChatInteractor_Factory tvLauncherRemoteDataSourceProvider = new ChatInteractor_Factory(this.provideApiProvider, 28);
        // appContextProvider is only used to build the database provider and is not kept.
        AppModule_GetAppContextFactory appContextProvider = new AppModule_GetAppContextFactory(appModule, 0);
        this.provideDatabaseProvider = new Home2ViewModel_Factory(databaseSource, appContextProvider);
        this.tokenLocalDatasourceImplProvider = new ChatInteractor_Factory(this.provideDatabaseProvider, 16);
        Home2ViewModel_Factory tvLauncherRepositoryProvider = new Home2ViewModel_Factory(tvLauncherRemoteDataSourceProvider, this.tokenLocalDatasourceImplProvider, 10);
        // DoubleCheck caches the first use case built, so there is one launcher-channel use case
        // per component.
        this.getChannelsForTvLauncherUseCaseProvider = DoubleCheck.provider(new ChatInteractor_Factory(tvLauncherRepositoryProvider, 10));
        this.tokenRepositoryProvider = new Home2ViewModel_Factory(this.tokenLocalDatasourceImplProvider, new ChatInteractor_Factory(this.provideApiProvider, 27), 9);
        // refreshTokenUseCaseProvider is cached the same way. It is handed to many view-model
        // factories and to inject, so all of them share one refresh-token instance.
        this.refreshTokenUseCaseProvider = DoubleCheck.provider(new ChatInteractor_Factory(this.tokenRepositoryProvider, 14));
        this.settingsRemoteDataSourceImplProvider = new ChatInteractor_Factory(this.provideApiProvider, 26);
        this.profileRemoteDataSourceImplProvider = new ChatInteractor_Factory(this.provideApiProvider, 23);
        this.logInQrRemoteDataSourceImplProvider = new ChatInteractor_Factory(this.provideApiProvider, 21);
        this.logInQrLocalDataSourceImplProvider = new ChatInteractor_Factory(this.provideDatabaseProvider, 15);
        // The home repository and the home interactor are both cached: the interactor keeps one
        // repository and is itself a single instance.
        Provider home2RepositoryProvider = DoubleCheck.provider(new Home2ViewModel_Factory(new ChatInteractor_Factory(this.provideApiProvider, 19), this.tokenLocalDatasourceImplProvider, 4));
        this.home2InteractorProvider = DoubleCheck.provider(new ChatInteractor_Factory(home2RepositoryProvider, 4));
        this.searchRemoteDataSourceImplProvider = new ChatInteractor_Factory(this.provideApiProvider, 24);
        // This is the only provider built from a holder constant instead of a factory constructor;
        // DoubleCheck still wraps it.
        this.searchLocalDataSourceImplProvider = DoubleCheck.provider(SearchLocalDataSourceImpl_Factory$InstanceHolder.INSTANCE);
        this.collectionRemoteDataSourceImplProvider = new ChatInteractor_Factory(this.provideApiProvider, 18);
        this.getTokenUseCaseProvider = DoubleCheck.provider(new ChatInteractor_Factory(this.tokenRepositoryProvider, 12));
        this.getServerInfoUseCaseProvider = DoubleCheck.provider(new ChatInteractor_Factory(new ChatInteractor_Factory(new ChatInteractor_Factory(this.provideApiProvider, 25), 1), 11));
        // InstanceFactory.create wraps the already built socket factory so it can be passed where
        // a Provider is expected, always yielding that same object.
        ChatSocketImpl_Factory_Impl chatSocketFactory = new ChatSocketImpl_Factory_Impl(new ChatSocketImpl_Factory(new AppModule_GetAppContextFactory(apiSource, 2), 24));
        Home2ViewModel_Factory chatRemoteDataSourceProvider = new Home2ViewModel_Factory(this.provideApiProvider, InstanceFactory.create(chatSocketFactory), 13);
        // chatRepositoryProvider is not cached here. It is shared by the reactions use case below
        // and by the chat interactor in the activity graph.
        this.chatRepositoryProvider = new Home2ViewModel_Factory(chatRemoteDataSourceProvider, this.tokenLocalDatasourceImplProvider, 2);
        this.fetchChatReactionsUseCaseProvider = DoubleCheck.provider(new ChatInteractor_Factory(this.chatRepositoryProvider, 9));
        this.playerRemoteDatasourceImplProvider = new ChatInteractor_Factory(this.provideApiProvider, 22);
        this.channelRemoteDataSourceImplProvider = new ChatInteractor_Factory(this.provideApiProvider, 17);
        Provider interestsRepositoryProvider = DoubleCheck.provider(new Home2ViewModel_Factory(new ChatInteractor_Factory(this.provideApiProvider, 20), this.tokenLocalDatasourceImplProvider, 5));
        this.interestsInteractorProvider = DoubleCheck.provider(new ChatInteractor_Factory(interestsRepositoryProvider, 5));
        this.getUserIdUseCaseProvider = DoubleCheck.provider(new ChatInteractor_Factory(this.tokenRepositoryProvider, 13));
    }

    /**
     * Call this only after construction. Both values come from DoubleCheck providers, so repeated
     * calls inject the same two instances. A provider yielding another type fails with
     * ClassCastException.
     */
    public final void inject(TvMediaSynchronizer tvMediaSynchronizer) {
        tvMediaSynchronizer.getChannelsForTvLauncherUseCase = (GetChannelsForTvLauncherUseCase) this.getChannelsForTvLauncherUseCaseProvider.get();
        tvMediaSynchronizer.refreshTokenUseCase = (RefreshTokenUseCase) this.refreshTokenUseCaseProvider.get();
    }
}
