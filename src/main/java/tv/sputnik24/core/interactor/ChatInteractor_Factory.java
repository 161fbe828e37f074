/*
 * One Factory class serves many bindings. The class id given at construction decides, in get(),
 * which object is built from the single Provider it holds. Each get() call builds a new instance
 * and calls provider.get() once, then casts the result to the type that case needs. The provider
 * must supply that type or the cast fails with a ClassCastException. The ids cover interactors,
 * use cases, a repository, and local and remote data sources.
 */
package tv.sputnik24.core.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.data.channel.ChannelRepository;
import tv.sputnik24.core.data.chat.ChatRepository;
import tv.sputnik24.core.data.collection.CollectionRepository;
import tv.sputnik24.core.data.home.Home2Repository;
import tv.sputnik24.core.data.interests.InterestsRepository;
import tv.sputnik24.core.data.loginqr.LogInQrRepository;
import tv.sputnik24.core.data.player.PlayerRepository;
import tv.sputnik24.core.data.service.ServiceRepository;
import tv.sputnik24.core.data.settings.SettingsRepository;
import tv.sputnik24.core.data.token.TokenRepository;
import tv.sputnik24.core.data.tvlauncher.TvLauncherRepository;
import tv.sputnik24.core.interactor.usecase.FetchChatReactionsUseCase;
import tv.sputnik24.core.interactor.usecase.GetChannelsForTvLauncherUseCase;
import tv.sputnik24.core.interactor.usecase.GetServerInfoUseCase;
import tv.sputnik24.core.interactor.usecase.GetTokenUseCase;
import tv.sputnik24.core.interactor.usecase.GetUserIdUseCase;
import tv.sputnik24.core.interactor.usecase.RefreshTokenUseCase;
import tv.sputnik24.local.datasource.LogInQrLocalDataSourceImpl;
import tv.sputnik24.local.datasource.TokenLocalDatasourceImpl;
import tv.sputnik24.local.db.Database;
import tv.sputnik24.remote.ApiEndpoints;
import tv.sputnik24.remote.datasource.ChannelRemoteDataSourceImpl;
import tv.sputnik24.remote.datasource.CollectionRemoteDataSourceImpl;
import tv.sputnik24.remote.datasource.HomeRemoteDataSourceImpl;
import tv.sputnik24.remote.datasource.InterestsRemoteDataSourceImpl;
import tv.sputnik24.remote.datasource.LogInQrRemoteDataSourceImpl;
import tv.sputnik24.remote.datasource.PlayerRemoteDatasourceImpl;
import tv.sputnik24.remote.datasource.ProfileRemoteDataSourceImpl;
import tv.sputnik24.remote.datasource.SearchRemoteDataSourceImpl;
import tv.sputnik24.remote.datasource.ServiceRemoteDatasourceImpl;
import tv.sputnik24.remote.datasource.SettingsRemoteDataSourceImpl;
import tv.sputnik24.remote.datasource.TokenRemoteDatasourceImpl;
import tv.sputnik24.remote.datasource.TvLauncherRemoteDatasourceImpl;

public final class ChatInteractor_Factory implements Factory {
    /**
     * Set once at construction and never changed; ids 0 to 27 each have their own case, and any
     * other value falls to the default.
     */
    public final int $r8$classId;
    /**
     * Despite its name, this supplies whatever dependency the chosen case casts to, such as
     * ApiEndpoints, Database or TokenRepository.
     */
    public final Provider chatRepositoryProvider;

    /**
     * The provider comes first, then the id; for example new ChatInteractor_Factory(p, 12).get()
     * returns a GetTokenUseCase built from the TokenRepository that p supplies.
     */
    public ChatInteractor_Factory(Provider provider, int i) {
        this.$r8$classId = i;
        this.chatRepositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int i = this.$r8$classId;
        Provider provider = this.chatRepositoryProvider;
        switch (i) {
            // Id 0 builds the ChatInteractor this class is named after.
            case 0:
                return new ChatInteractor((ChatRepository) provider.get());
            // Id 1 returns a ServiceRepository, not an interactor, and wraps a
            // ServiceRemoteDatasourceImpl.
            case 1:
                return new ServiceRepository((ServiceRemoteDatasourceImpl) provider.get());
            case 2:
                return new ChannelInteractor((ChannelRepository) provider.get());
            // Ids 2 to 8 each wrap one repository in its matching interactor.
            case 3:
                return new CollectionInteractor((CollectionRepository) provider.get());
            case 4:
                return new Home2Interactor((Home2Repository) provider.get());
            case 5:
                return new InterestsInteractor((InterestsRepository) provider.get());
            case 6:
                return new LogInQrInteractor((LogInQrRepository) provider.get());
            case 7:
                return new PlayerInteractor((PlayerRepository) provider.get());
            case 8:
                return new SettingsInteractor((SettingsRepository) provider.get());
            // Ids 9 to 14 build use cases; 11 takes a ServiceRepository, and 12 to 14 each take a
            // TokenRepository.
            case 9:
                return new FetchChatReactionsUseCase((ChatRepository) provider.get());
            case 10:
                return new GetChannelsForTvLauncherUseCase((TvLauncherRepository) provider.get());
            case 11:
                return new GetServerInfoUseCase((ServiceRepository) provider.get());
            case 12:
                return new GetTokenUseCase((TokenRepository) provider.get());
            case 13:
                return new GetUserIdUseCase((TokenRepository) provider.get());
            case 14:
                return new RefreshTokenUseCase((TokenRepository) provider.get());
            case 15:
                // The database is only null-checked here, and the data source is then built with
                // no arguments, so the provider is still called once.
                Database database = (Database) provider.get();
                Intrinsics.checkNotNullParameter(database, "database");
                return new LogInQrLocalDataSourceImpl();
            case 16:
                return new TokenLocalDatasourceImpl((Database) provider.get());
            // Id 16 builds the token local data source over the Database; ids 17 to 27 and the
            // default each wrap an ApiEndpoints in a remote data source.
            case 17:
                return new ChannelRemoteDataSourceImpl((ApiEndpoints) provider.get());
            case 18:
                return new CollectionRemoteDataSourceImpl((ApiEndpoints) provider.get());
            case 19:
                return new HomeRemoteDataSourceImpl((ApiEndpoints) provider.get());
            case 20:
                return new InterestsRemoteDataSourceImpl((ApiEndpoints) provider.get());
            case 21:
                return new LogInQrRemoteDataSourceImpl((ApiEndpoints) provider.get());
            case 22:
                return new PlayerRemoteDatasourceImpl((ApiEndpoints) provider.get());
            case 23:
                return new ProfileRemoteDataSourceImpl((ApiEndpoints) provider.get());
            case 24:
                return new SearchRemoteDataSourceImpl((ApiEndpoints) provider.get());
            case 25:
                return new ServiceRemoteDatasourceImpl((ApiEndpoints) provider.get());
            case 26:
                return new SettingsRemoteDataSourceImpl((ApiEndpoints) provider.get());
            case 27:
                return new TokenRemoteDatasourceImpl((ApiEndpoints) provider.get());
            // Any id outside 0 to 27, negative ones included, builds a
            // TvLauncherRemoteDatasourceImpl instead of failing.
            default:
                return new TvLauncherRemoteDatasourceImpl((ApiEndpoints) provider.get());
        }
    }
}
