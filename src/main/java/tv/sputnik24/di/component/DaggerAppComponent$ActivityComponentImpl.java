/*
 * Builds a graph of view-model factories from providers held by an already constructed
 * DaggerAppComponent, and registers them in a map keyed by view-model class. The constructor first
 * wires repository and interactor providers as locals, starting from the component's data-source
 * providers. It then feeds them into one factory per view model and finally fills
 * viewModelProviders. Some interactor providers are kept as fields because more than one
 * view-model factory takes them.
 */
package tv.sputnik24.di.component;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.ConnectionPool;

import tv.sputnik24.core.data.search.SearchRepository_Factory;
import tv.sputnik24.core.interactor.ChatInteractor_Factory;
import tv.sputnik24.ui.viewmodel.Channel2ViewModel;
import tv.sputnik24.ui.viewmodel.ChannelsCollectionViewModel;
import tv.sputnik24.ui.viewmodel.ChatViewModel;
import tv.sputnik24.ui.viewmodel.ChatViewModel_Factory;
import tv.sputnik24.ui.viewmodel.DrawerViewModel;
import tv.sputnik24.ui.viewmodel.DrawerViewModel_Factory;
import tv.sputnik24.ui.viewmodel.EditProfileViewModel;
import tv.sputnik24.ui.viewmodel.EditingTextViewModel;
import tv.sputnik24.ui.viewmodel.Home2ViewModel;
import tv.sputnik24.ui.viewmodel.Home2ViewModel_Factory;
import tv.sputnik24.ui.viewmodel.InterestsViewModel;
import tv.sputnik24.ui.viewmodel.LogInQrViewModel;
import tv.sputnik24.ui.viewmodel.MainViewModel;
import tv.sputnik24.ui.viewmodel.MainViewModel_Factory;
import tv.sputnik24.ui.viewmodel.Player2ViewModel;
import tv.sputnik24.ui.viewmodel.Player2ViewModel_Factory;
import tv.sputnik24.ui.viewmodel.Search2ViewModel;
import tv.sputnik24.ui.viewmodel.Settings2ViewModel;
import tv.sputnik24.ui.viewmodel.SplashScreenViewModel;

/**
 * All fields are assigned once in the constructor. The component passed in must have finished its
 * own constructor, since its final provider fields are read here.
 */
public final class DaggerAppComponent$ActivityComponentImpl {
    /**
     * profileInteractorProvider and settingsInteractorProvider are never put in the map. They are
     * fields because several view-model factories below take them.
     */
    public final SearchRepository_Factory profileInteractorProvider;
    public final SearchRepository_Factory splashScreenViewModelProvider;
    public final Home2ViewModel_Factory home2ViewModelProvider;
    public final Player2ViewModel_Factory logInQrViewModelProvider;
    public final Home2ViewModel_Factory search2ViewModelProvider;
    public final Home2ViewModel_Factory channelsCollectionViewModelProvider;
    public final ChatInteractor_Factory settingsInteractorProvider;
    public final Home2ViewModel_Factory settings2ViewModelProvider;
    public final MainViewModel_Factory mainViewModelProvider;
    public final Player2ViewModel_Factory player2ViewModelProvider;
    public final Home2ViewModel_Factory channel2ViewModelProvider;
    public final Home2ViewModel_Factory interestsViewModelProvider;
    public final ChatViewModel_Factory chatViewModelProvider;
    public final SearchRepository_Factory editingTextViewModelProvider;
    public final SearchRepository_Factory editProfileViewModelProvider;
    /** What ViewModelFactory builds the screens' view models from, by view-model class. */
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders = new LinkedHashMap<>();

    /**
     * Order matters: each local or field is built before any factory that takes it, and the map is
     * filled last so every registered provider is already assigned.
     */
    public DaggerAppComponent$ActivityComponentImpl(DaggerAppComponent component, ConnectionPool connectionPool) {
        // These locals alias providers owned by the component. The same provider objects are
        // passed into many factories here, so a change to one reaches all of them.
        ChatInteractor_Factory tokenLocalDatasourceImplProvider = component.tokenLocalDatasourceImplProvider;
        Home2ViewModel_Factory tokenRepositoryProvider = component.tokenRepositoryProvider;
        Provider refreshTokenUseCaseProvider = component.refreshTokenUseCaseProvider;
        // settingsRepositoryProvider is used twice: by splashScreenDependencyProvider and, later,
        // by settingsInteractorProvider.
        Home2ViewModel_Factory settingsRepositoryProvider = new Home2ViewModel_Factory(component.settingsRemoteDataSourceImplProvider, tokenLocalDatasourceImplProvider, 8);
        Home2ViewModel_Factory splashScreenDependencyProvider = new Home2ViewModel_Factory(tokenRepositoryProvider, settingsRepositoryProvider, 12);
        Home2ViewModel_Factory profileRepositoryProvider = new Home2ViewModel_Factory(component.profileRemoteDataSourceImplProvider, tokenLocalDatasourceImplProvider, 7);
        // logInQrRepositoryProvider feeds both profileInteractorProvider and the log-in QR
        // view-model factory, so it is built before either of them.
        SearchRepository_Factory logInQrRepositoryProvider = new SearchRepository_Factory(component.logInQrRemoteDataSourceImplProvider, component.logInQrLocalDataSourceImplProvider, tokenLocalDatasourceImplProvider, 1);
        this.profileInteractorProvider = new SearchRepository_Factory(profileRepositoryProvider, logInQrRepositoryProvider, tokenRepositoryProvider, 2);
        // This must come after profileInteractorProvider is assigned, because it reads that field.
        this.splashScreenViewModelProvider = new SearchRepository_Factory(splashScreenDependencyProvider, this.profileInteractorProvider, refreshTokenUseCaseProvider, 5);
        this.home2ViewModelProvider = new Home2ViewModel_Factory(component.home2InteractorProvider, refreshTokenUseCaseProvider, 0);
        this.logInQrViewModelProvider = new Player2ViewModel_Factory(new ChatInteractor_Factory(logInQrRepositoryProvider, 6), 1);
        // The search repository combines remote, local and token data sources. The
        // searchInteractorProvider built from it is shared by the search view model and
        // MainViewModel.
        SearchRepository_Factory searchRepositoryProvider = new SearchRepository_Factory(component.searchRemoteDataSourceImplProvider, component.searchLocalDataSourceImplProvider, tokenLocalDatasourceImplProvider, 0);
        Home2ViewModel_Factory searchInteractorProvider = new Home2ViewModel_Factory(searchRepositoryProvider, tokenRepositoryProvider, 11);
        this.search2ViewModelProvider = new Home2ViewModel_Factory(searchInteractorProvider, refreshTokenUseCaseProvider, 17);
        this.channelsCollectionViewModelProvider = new Home2ViewModel_Factory(new ChatInteractor_Factory(new Home2ViewModel_Factory(component.collectionRemoteDataSourceImplProvider, component.getTokenUseCaseProvider, 3), 3), refreshTokenUseCaseProvider, 15);
        // settingsInteractorProvider wraps the same settingsRepositoryProvider used by the
        // splash-screen chain. It is passed to five view-model factories: settings, main, chat,
        // text editing and profile editing.
        this.settingsInteractorProvider = new ChatInteractor_Factory(settingsRepositoryProvider, 8);
        this.settings2ViewModelProvider = new Home2ViewModel_Factory(this.settingsInteractorProvider, refreshTokenUseCaseProvider, 18);
        // MainViewModel's factory takes the most inputs here, seven in all, mixing local
        // interactors with component-level providers.
        this.mainViewModelProvider = new MainViewModel_Factory(this.settingsInteractorProvider, searchInteractorProvider, this.profileInteractorProvider, component.home2InteractorProvider, refreshTokenUseCaseProvider, component.getServerInfoUseCaseProvider, component.fetchChatReactionsUseCaseProvider);
        this.player2ViewModelProvider = new Player2ViewModel_Factory(new ChatInteractor_Factory(new Home2ViewModel_Factory(component.playerRemoteDatasourceImplProvider, tokenLocalDatasourceImplProvider, 6), 7), 0);
        this.channel2ViewModelProvider = new Home2ViewModel_Factory(new ChatInteractor_Factory(new Home2ViewModel_Factory(component.channelRemoteDataSourceImplProvider, tokenLocalDatasourceImplProvider, 1), 2), refreshTokenUseCaseProvider, 14);
        this.interestsViewModelProvider = new Home2ViewModel_Factory(component.interestsInteractorProvider, refreshTokenUseCaseProvider, 16);
        this.chatViewModelProvider = new ChatViewModel_Factory(new ChatInteractor_Factory(component.chatRepositoryProvider, 0), component.getUserIdUseCaseProvider, this.settingsInteractorProvider, refreshTokenUseCaseProvider);
        // The text-editing and profile-editing factories take the same two interactors in opposite
        // argument order; each factory's own parameter order decides which is which.
        this.editingTextViewModelProvider = new SearchRepository_Factory(this.settingsInteractorProvider, this.profileInteractorProvider, refreshTokenUseCaseProvider, 4);
        this.editProfileViewModelProvider = new SearchRepository_Factory(this.profileInteractorProvider, this.settingsInteractorProvider, refreshTokenUseCaseProvider, 3);
        // This is a raw alias of viewModelProviders. map.put replaces any existing entry, so each
        // class appears once and the last put for a class wins. LinkedHashMap keeps these fourteen
        // entries in insertion order.
        Map map = this.viewModelProviders;
        map.put(SplashScreenViewModel.class, this.splashScreenViewModelProvider);
        map.put(Home2ViewModel.class, this.home2ViewModelProvider);
        map.put(LogInQrViewModel.class, this.logInQrViewModelProvider);
        map.put(Search2ViewModel.class, this.search2ViewModelProvider);
        map.put(ChannelsCollectionViewModel.class, this.channelsCollectionViewModelProvider);
        map.put(Settings2ViewModel.class, this.settings2ViewModelProvider);
        map.put(MainViewModel.class, this.mainViewModelProvider);
        map.put(Player2ViewModel.class, this.player2ViewModelProvider);
        map.put(Channel2ViewModel.class, this.channel2ViewModelProvider);
        map.put(InterestsViewModel.class, this.interestsViewModelProvider);
        map.put(ChatViewModel.class, this.chatViewModelProvider);
        map.put(EditingTextViewModel.class, this.editingTextViewModelProvider);
        map.put(EditProfileViewModel.class, this.editProfileViewModelProvider);
        // DrawerViewModel is the only entry whose factory takes nothing from the component graph;
        // it is created inline and not kept as a field.
        map.put(DrawerViewModel.class, new DrawerViewModel_Factory(0));
    }
}
