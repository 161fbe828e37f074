/*
 * Acts as one shared factory for twenty kinds of objects, chosen by classId: view models,
 * repositories, interactors, a chat remote data source and the app's Room database. The first
 * constructor takes two providers and a classId from 0 to 18; get reads one value from each
 * provider and passes them, cast to the needed types, into a new object. The second constructor
 * fixes classId at 19 and stores a DatabaseModule with an app-context provider, so get returns the
 * shared Database.INSTANCE and creates it under a lock on first use. Only the database path reuses
 * an instance; every other case builds a new object on each call.
 */
package tv.sputnik24.ui.viewmodel;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.data.channel.ChannelRemoteDataSource;
import tv.sputnik24.core.data.channel.ChannelRepository;
import tv.sputnik24.core.data.chat.ChatRemoteDataSource;
import tv.sputnik24.core.data.chat.ChatRepository;
import tv.sputnik24.core.data.collection.CollectionRemoteDataSource;
import tv.sputnik24.core.data.collection.CollectionRepository;
import tv.sputnik24.core.data.home.Home2Repository;
import tv.sputnik24.core.data.home.HomeRemoteDataSource;
import tv.sputnik24.core.data.interests.InterestsRemoteDatasource;
import tv.sputnik24.core.data.interests.InterestsRepository;
import tv.sputnik24.core.data.player.PlayerRemoteDatasource;
import tv.sputnik24.core.data.player.PlayerRepository;
import tv.sputnik24.core.data.profile.ProfileRemoteDatasource;
import tv.sputnik24.core.data.profile.ProfileRepository;
import tv.sputnik24.core.data.search.SearchRepository;
import tv.sputnik24.core.data.settings.SettingsRemoteDataSource;
import tv.sputnik24.core.data.settings.SettingsRepository;
import tv.sputnik24.core.data.token.TokenLocalDatasource;
import tv.sputnik24.core.data.token.TokenRepository;
import tv.sputnik24.core.data.tvlauncher.TvLauncherRemoteDataSource;
import tv.sputnik24.core.data.tvlauncher.TvLauncherRepository;
import tv.sputnik24.core.interactor.ChannelInteractor;
import tv.sputnik24.core.interactor.CollectionInteractor;
import tv.sputnik24.core.interactor.Home2Interactor;
import tv.sputnik24.core.interactor.InterestsInteractor;
import tv.sputnik24.core.interactor.SearchInteractor;
import tv.sputnik24.core.interactor.SettingsInteractor;
import tv.sputnik24.core.interactor.SplashScreenInteractor;
import tv.sputnik24.core.interactor.usecase.GetTokenUseCase;
import tv.sputnik24.core.interactor.usecase.RefreshTokenUseCase;
import tv.sputnik24.di.module.AppModule_GetAppContextFactory;
import tv.sputnik24.di.module.DatabaseModule;
import tv.sputnik24.local.db.Database;
import tv.sputnik24.remote.ApiEndpoints;
import tv.sputnik24.remote.datasource.ChatRemoteDataSourceImpl;
import tv.sputnik24.remote.datasource.TokenRemoteDatasourceImpl;
import tv.sputnik24.remote.datasource.socket.ChatSocketImpl_Factory_Impl;

public final class Home2ViewModel_Factory implements Factory {
    // Selects which object this shared factory creates
    public final int classId;
    /**
     * Supplies the first argument for cases 0 to 18; in database mode (classId 19) it supplies the
     * application Context instead.
     */
    public final Provider home2InteractorProvider;
    /**
     * Typed Object because for classId 19 it holds the DatabaseModule. Cases 0 to 18 cast it to
     * Provider and throw ClassCastException if it is not one.
     */
    public final Object refreshTokenUseCaseProvider;

    /**
     * classId must be 0 to 18 here. Any other value reaches the database branch and fails on the
     * DatabaseModule cast.
     */
    public Home2ViewModel_Factory(Provider home2InteractorProvider, Provider refreshTokenUseCaseProvider, int classId) {
        this.classId = classId;
        this.home2InteractorProvider = home2InteractorProvider;
        this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    }

    /**
     * Used for the database binding. The arguments are stored crosswise, the module in
     * refreshTokenUseCaseProvider and the context provider in home2InteractorProvider, which
     * matches what the default branch of get reads.
     */
    public Home2ViewModel_Factory(DatabaseModule companion, AppModule_GetAppContextFactory appContextProvider) {
        this.classId = 19;
        this.refreshTokenUseCaseProvider = companion;
        this.home2InteractorProvider = appContextProvider;
    }

    @Override
    public final Object get() {
        // Each case takes its first argument from home2InteractorProvider and its second from
        // refreshTokenUseCaseProvider, so the provider pair passed in must match the classId. For
        // example, classId 9 expects a TokenLocalDatasource and then a TokenRemoteDatasourceImpl.
        switch (this.classId) {
            case 0:
                // The view-model cases (0 and 14 to 18) all take a RefreshTokenUseCase as their
                // second argument, so a single refresh-token provider can serve all of them.
                return new Home2ViewModel((Home2Interactor) this.home2InteractorProvider.get(), (RefreshTokenUseCase) ((Provider) this.refreshTokenUseCaseProvider).get());
            case 1:
                // Most repository cases pair a remote data source with a TokenLocalDatasource.
                // Case 3 takes a GetTokenUseCase instead.
                return new ChannelRepository((ChannelRemoteDataSource) this.home2InteractorProvider.get(), (TokenLocalDatasource) ((Provider) this.refreshTokenUseCaseProvider).get());
            case 2:
                return new ChatRepository((ChatRemoteDataSource) this.home2InteractorProvider.get(), (TokenLocalDatasource) ((Provider) this.refreshTokenUseCaseProvider).get());
            case 3:
                return new CollectionRepository((CollectionRemoteDataSource) this.home2InteractorProvider.get(), (GetTokenUseCase) ((Provider) this.refreshTokenUseCaseProvider).get());
            case 4:
                return new Home2Repository((HomeRemoteDataSource) this.home2InteractorProvider.get(), (TokenLocalDatasource) ((Provider) this.refreshTokenUseCaseProvider).get());
            case 5:
                return new InterestsRepository((InterestsRemoteDatasource) this.home2InteractorProvider.get(), (TokenLocalDatasource) ((Provider) this.refreshTokenUseCaseProvider).get());
            case 6:
                return new PlayerRepository((PlayerRemoteDatasource) this.home2InteractorProvider.get(), (TokenLocalDatasource) ((Provider) this.refreshTokenUseCaseProvider).get());
            case 7:
                return new ProfileRepository((ProfileRemoteDatasource) this.home2InteractorProvider.get(), (TokenLocalDatasource) ((Provider) this.refreshTokenUseCaseProvider).get());
            case 8:
                return new SettingsRepository((SettingsRemoteDataSource) this.home2InteractorProvider.get(), (TokenLocalDatasource) ((Provider) this.refreshTokenUseCaseProvider).get());
            case 9:
                // Unlike the other repository cases, this one takes the local token source first
                // and the remote token source second.
                return new TokenRepository((TokenLocalDatasource) this.home2InteractorProvider.get(), (TokenRemoteDatasourceImpl) ((Provider) this.refreshTokenUseCaseProvider).get());
            case 10:
                return new TvLauncherRepository((TvLauncherRemoteDataSource) this.home2InteractorProvider.get(), (TokenLocalDatasource) ((Provider) this.refreshTokenUseCaseProvider).get());
            case 11:
                return new SearchInteractor((SearchRepository) this.home2InteractorProvider.get(), (TokenRepository) ((Provider) this.refreshTokenUseCaseProvider).get());
            case 12:
                return new SplashScreenInteractor((TokenRepository) this.home2InteractorProvider.get(), (SettingsRepository) ((Provider) this.refreshTokenUseCaseProvider).get());
            case 13:
                return new ChatRemoteDataSourceImpl((ApiEndpoints) this.home2InteractorProvider.get(), (ChatSocketImpl_Factory_Impl) ((Provider) this.refreshTokenUseCaseProvider).get());
            case 14:
                return new Channel2ViewModel((ChannelInteractor) this.home2InteractorProvider.get(), (RefreshTokenUseCase) ((Provider) this.refreshTokenUseCaseProvider).get());
            case 15:
                return new ChannelsCollectionViewModel((CollectionInteractor) this.home2InteractorProvider.get(), (RefreshTokenUseCase) ((Provider) this.refreshTokenUseCaseProvider).get());
            case 16:
                return new InterestsViewModel((InterestsInteractor) this.home2InteractorProvider.get(), (RefreshTokenUseCase) ((Provider) this.refreshTokenUseCaseProvider).get());
            case 17:
                return new Search2ViewModel((SearchInteractor) this.home2InteractorProvider.get(), (RefreshTokenUseCase) ((Provider) this.refreshTokenUseCaseProvider).get());
            case 18:
                return new Settings2ViewModel((SettingsInteractor) this.home2InteractorProvider.get(), (RefreshTokenUseCase) ((Provider) this.refreshTokenUseCaseProvider).get());
            default:
                // Lazily builds the shared Room database instance
                DatabaseModule companion = (DatabaseModule) this.refreshTokenUseCaseProvider;
                // The provider's value must be a Context. Room uses it to open the database.
                Context appContext = (Context) this.home2InteractorProvider.get();
                // Calling getClass throws NullPointerException if the module is null. Apart from
                // this check, the module plays no part in building the database.
                companion.getClass();
                // Fails fast with the Kotlin null-check error if the provider returned null,
                // before any database work starts.
                Intrinsics.checkNotNullParameter(appContext, "appContext");
                // First check, without the lock: once the instance exists, later calls return it
                // without synchronizing.
                Database database = Database.INSTANCE;
                if (database != null) {
                    return database;
                }
                // Second check under the Companion lock. If two threads both pass the first check,
                // only one builds the database, and the other finds the instance the first one
                // stored.
                synchronized (Database.Companion) {
                    database = Database.INSTANCE;
                    if (database == null) {
                        RoomDatabase.Builder<Database> databaseBuilder = Room.databaseBuilder(appContext, Database.class, "SputnikDatabase");
                        // Registers the schema upgrade from version 1 to 2, so an existing
                        // version-1 database file is migrated rather than rejected when Room opens
                        // it.
                        databaseBuilder.addMigrations(Database.MIGRATION_1_2);
                        RoomDatabase build = databaseBuilder.build();
                        // Stores the built instance while still holding the lock and before
                        // returning it, so later calls reuse this same object.
                        Database.INSTANCE = (Database) build;
                        database = (Database) build;
                    }
                }
                // Returns either the instance found inside the lock or the one just built; in both
                // cases it is the shared Database.
                return database;
        }
    }
}
