package app.di;

/**
 * Builds the binding of one id of the application graph (AppComponent). Each provider field of
 * the component is a SwitchingProvider of its id, wrapped in a scoping provider; get() builds the
 * binding through the factory the tree holds for it, with the component's other providers as its
 * dependencies. The cases and the comments after them are the id table: the binding of each id,
 * and for an id without a case what it waits on.
 */
public final class SwitchingProvider implements dagger.internal.Provider, di.InjectProvider {
    public final AppComponent component;
    public final int id;

    public SwitchingProvider(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    /**
     * Hands a provider field to a factory: the result is every provider type the factories take.
     */
    static Linked link(javax.inject.Provider provider) {
        return new Linked(provider);
    }

    @Override
    public Object get() {
        AppComponent component = this.component;
        switch (id) {
            case 0: // SettingsDebugCacheDataSource (DAO 1)
                return new com.lorvarix.library.data.cache.settings.di.SettingsDebugCacheDataSourceModule_ProvideSettingsDebugCacheDataSourceFactory(component.settingsDebugCacheDataSourceModule, link(component.provider1)).get();
            case 1: // SettingsDebugCacheDataAccessObject
                return new com.lorvarix.library.data.cache.settings.di.SettingsDebugCacheDataAccessObjectModule_ProvideSettingsDebugCacheDataAccessObjectFactory(component.settingsDebugCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 2: // app.auth4.UserSessionViewModel (read as UserStore; field userSessionViewModel): its RoomDataBase (551) and SetUser (11), the latter
                // read on first use, as the user repository's HTTP client reads this session (a cycle)
                return new app.auth4.UserSessionViewModel(component.application(), (android.content.SharedPreferences) component.sharedPreferences.get(), (app.lorvarix.common.ServerProvider) component.serverProvider.get(), (com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get(), new app.session.AccountReader(android.accounts.AccountManager.get(component.context())), (com.lorvarix.library.domain.user.SetUser) user -> ((com.lorvarix.library.domain.user.SetUser) component.provider11.get()).setUser(user), (app.preferences.PreferenceDataSource) component.provider26.get());
            case 11: // com.lorvarix.library.domain.user.SetUser = DefaultSetUser(UserRepository of id 12)
                return new com.lorvarix.library.domain.user.di.SetUserModule_ProvideSetUserFactory(new com.lorvarix.library.domain.user.di.SetUserModule(), link(component.provider12)).get();
            case 12: // UserRepository = DefaultUserRepository(cache 13, remote 17)
                return new com.lorvarix.library.data.user.di.UserRepositoryModule_ProvideUserRepositoryFactory(new com.lorvarix.library.data.user.di.UserRepositoryModule(), link(component.provider13), link(component.provider17)).get();
            case 13: // UserCacheDataSource (DAOs 14, 15, 16)
                return new com.lorvarix.library.data.cache.user.di.UserCacheDataSourceModule_ProvideUserCacheDataSourceFactory(component.userCacheDataSourceModule, link(component.provider14), link(component.provider15), link(component.provider16)).get();
            case 14: // UserCacheDataAccessObject
                return new com.lorvarix.library.data.cache.user.di.UserCacheDataAccessObjectModule_ProvideUserCacheDataAccessObjectFactory(component.userCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 15: // UserAdultPreferenceDataAccessObject
                return new com.lorvarix.library.data.cache.user.di.UserAdultPreferenceDataAccessObjectModule_ProvideUserAdultPreferenceDataAccessObjectFactory(component.userAdultPreferenceDataAccessObjectModule, link(component.roomDataBase)).get();
            case 16: // UserBalanceCacheDataAccessObject
                return new com.lorvarix.library.data.cache.user.di.UserBalanceCacheDataAccessObjectModule_ProvideUserBalanceCacheDataAccessObjectFactory(component.userBalanceCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 17: // UserRemoteDataSource (its UserRemoteApi is built in place from id 18)
                return com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule_ProvideUserRemoteDataSourceFactory.provideUserRemoteDataSource(component.userRemoteDataSourceModule, com.lorvarix.library.data.remote.user.di.UserRemoteApiModule_ProvideUserRemoteApiFactory.provideUserRemoteApi(component.userRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get()), (com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi) component.provider25.get());
            case 18: // RemoteApiFactory (ids 19 and 24)
                return AppComponent.createRemoteApiFactory(component);
            case 19: // retrofit2.Retrofit.Builder over the OkHttpClient of id 20, unscoped: RemoteApiFactory adds each service's base URL; the RxJava2 adapter serves the legacy services' Single
                return new retrofit2.Retrofit.Builder().client((okhttp3.OkHttpClient) component.provider20.get()).addConverterFactory(data.gson.GsonConverterFactory.defaultFactory()).addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
            case 20: // okhttp3.OkHttpClient of the API: AuthInterceptor sets the headers per host, TokenAuthenticator refreshes the user token on a 401 (both over the AccountStore of id 544)
                return new okhttp3.OkHttpClient.Builder()
                        .addInterceptor(new app.user.session.AuthInterceptor((app.common.AccountStore) component.accountStore.get(), (app.lorvarix.common.LocaleSettings) component.localeSettings.get(), component.application()))
                        .authenticator(new app.startup2.TokenAuthenticator(component.application(), (com.lorvarix.library.data.core.store.Store) component.store.get(), (app.lorvarix.common.ServerProvider) component.serverProvider.get(), (app.common.AuthTokenHolder) component.accountStore.get()))
                        .build();
            case 24: // ApiHostProvider = LorvarixServerApiHostProvider
                return com.lorvarix.library.data.remote.di.LorvarixServerApiHostProvider_Factory.newInstance((app.lorvarix.common.ServerProvider) component.serverProvider.get());
            case 25: // UserAgreementRemoteApi
                return com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule_ProvideUserAgreementRemoteApiFactory.provideUserAgreementRemoteApi(component.userAgreementRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 26: // app.preferences.PreferenceDataSource (read as StateSource) over the OfflineAuthHolder of id 27
                return new app.preferences.PreferenceDataSource((app.download.OfflineAuthHolder) component.provider27.get());
            case 27: // app.download.OfflineAuthHolder (the TokenRepository of PreferenceDataSource): the offline auth store of the application
                return new app.download.OfflineAuthHolder(new app.datastore.OfflineAuthContext(component.context()));
            case 29: // ComicEpisodeBookmarkRepository (cache id 30)
                return new com.lorvarix.library.data.comic.episode.bookmark.di.ComicEpisodeBookmarkRepositoryModule_ProvideComicEpisodeBookmarkRepositoryFactory(new com.lorvarix.library.data.comic.episode.bookmark.di.ComicEpisodeBookmarkRepositoryModule(), link(component.provider30)).get();
            case 30: // ComicEpisodeBookmarkCacheDataSource (DAOs 31, 32)
                return new com.lorvarix.library.data.cache.comic.episode.bookmark.di.ComicEpisodeBookmarkCacheDataSourceModule_ProvideComicEpisodeBookmarkCacheDataSourceFactory(component.comicEpisodeBookmarkCacheDataSourceModule, link(component.provider31), link(component.provider32)).get();
            case 31: // ComicEpisodeBookmarkTimeCacheDataAccessObject
                return new com.lorvarix.library.data.cache.comic.episode.bookmark.di.ComicEpisodeBookmarkTimeCacheDataAccessObjectModule_ProvideComicEpisodeBookmarkTimeCacheDataAccessObjectFactory(component.comicEpisodeBookmarkTimeCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 32: // ComicEpisodeBookmarkSettingsCacheDataAccessObject
                return new com.lorvarix.library.data.cache.comic.episode.bookmark.di.ComicEpisodeBookmarkSettingsCacheDataAccessObjectModule_ProvideComicEpisodeBookmarkSettingsCacheDataAccessObjectFactory(component.comicEpisodeBookmarkSettingsCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 34: // UserGenresRepository (cache 35, remote 37)
                return new com.lorvarix.library.data.user.genre.di.UserGenresRepositoryModule_ProvideUserGenresRepositoryFactory(new com.lorvarix.library.data.user.genre.di.UserGenresRepositoryModule(), link(component.provider35), link(component.provider37)).get();
            case 35: // UserGenresCacheDataSource (DAO 36)
                return new com.lorvarix.library.data.cache.user.genre.di.UserGenresCacheDataSourceModule_ProvideUserGenresCacheDataSourceFactory(component.userGenresCacheDataSourceModule, link(component.provider36)).get();
            case 36: // UserGenresCacheDataAccessObject
                return new com.lorvarix.library.data.cache.user.genre.di.UserGenresCacheDataAccessObjectModule_ProvideUserGenresCacheDataAccessObjectFactory(component.userGenresCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 37: // UserGenresRemoteDataSource (API 38)
                return com.lorvarix.library.data.remote.user.genre.di.UserGenresRemoteDataSourceModule_ProvideUserGenresRemoteDataSourceFactory.provideUserGenresRemoteDataSource(component.userGenresRemoteDataSourceModule, (com.lorvarix.library.data.remote.user.genre.UserGenresRemoteApi) component.provider38.get());
            case 38: // UserGenresRemoteApi
                return com.lorvarix.library.data.remote.user.genre.di.UserGenresRemoteApiModule_ProvideUserGenresRemoteApiFactory.provideUserGenresRemoteApi(component.userGenresRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 40: // DeviceRepository = DefaultDeviceRepository (cache 41)
                return new com.lorvarix.library.data.device.di.DeviceRepositoryApplicationModule_ProvideDeviceRepositoryFactory(new com.lorvarix.library.data.device.di.DeviceRepositoryApplicationModule(), link(component.provider41)).get();
            case 41: // DeviceCacheDataSource (DAO 42)
                return new com.lorvarix.library.data.cache.device.di.DeviceCacheDataSourceModule_ProvideDeviceCacheDataSourceFactory(component.deviceCacheDataSourceModule, link(component.provider42)).get();
            case 42: // DeviceCacheDataAccessObject
                return new com.lorvarix.library.data.cache.device.di.DeviceCacheDataAccessObjectModule_ProvideDeviceCacheDataAccessObjectFactory(component.deviceCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 44: // UserTokenRepository = DefaultUserTokenRepository (remote 45)
                return new com.lorvarix.library.data.di.RepositoryModule_ProvideUserTokenRepositoryFactory(link(component.provider45)).get();
            case 45: // UserTokenRemoteDataSource (API 46)
                return com.lorvarix.library.data.remote.user.token.di.UserTokenRemoteDataSourceModule_ProvideUserTokenRemoteDataSourceFactory.provideUserTokenRemoteDataSource(component.userTokenRemoteDataSourceModule, (com.lorvarix.library.data.remote.user.token.UserTokenRemoteApi) component.provider46.get());
            case 46: // UserTokenRemoteApi
                return com.lorvarix.library.data.remote.user.token.di.UserTokenRemoteApiModule_ProvideUserTokenRemoteApiFactory.provideUserTokenRemoteApi(component.userTokenRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 92: // SetNotificationToken (its repository is id 93)
                return new com.lorvarix.library.domain.user.notification.agreement.di.SetNotificationTokenApplicationModule_ProvideSetNotificationTokenFactory(component.setNotificationTokenApplicationModule, link(component.provider93)).get();
            case 94: // NotificationAgreementRemoteDataSource
                return com.lorvarix.library.data.remote.user.notification.agreement.di.NotificationAgreementRemoteDataSourceApplicationModule_ProvideNotificationAgreementRemoteDataSourceFactory.provideNotificationAgreementRemoteDataSource(component.notificationAgreementRemoteDataSourceApplicationModule, (com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteApi) component.provider95.get());
            case 95: // NotificationAgreementRemoteApi
                return com.lorvarix.library.data.remote.user.notification.agreement.di.NotificationAgreementRemoteApiApplicationModule_ProvideNotificationAgreementRemoteApiFactory.provideNotificationAgreementRemoteApi(component.notificationAgreementRemoteApiApplicationModule, (app.lorvarix.common.ServerProvider) component.serverProvider.get(), (retrofit2.Retrofit.Builder) component.provider19.get());
            case 121: // CommentRemoteApi (RemoteApiFactory 18)
                return new com.lorvarix.library.data.comment.di.CommentNetworkModule_ProvideCommentRemoteApiFactory(component.commentNetworkModule, link(component.provider18)).get();
            case 122: // UserAgreementRemoteDataSource
                return com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteDataSourceModule_ProvideUserAgreementRemoteDataSourceFactory.provideUserAgreementRemoteDataSource(component.userAgreementRemoteDataSourceModule, (com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi) component.provider25.get());
            case 538: // android.content.SharedPreferences (default preferences of the application)
                return androidx.preference.PreferenceManager.getDefaultSharedPreferences(component.context());
            case 539: // app.lorvarix.common.ServerProvider (the server chosen by the lorvarix.server setting)
                return app.lorvarix.common.ServerProvider.Companion.current();
            case 540: // app.lorvarix.common.LocaleSettings(SharedPreferences of id 538)
                return new app.lorvarix.common.LocaleSettings((android.content.SharedPreferences) component.sharedPreferences.get());
            case 541: // com.lorvarix.library.data.core.store.Store of this build: variant code "P", as the store header and web payment read it
                return com.lorvarix.library.data.core.store.Store.Companion.getStoreByStoreVariantCode("P");
            case 542: // com.lorvarix.library.domain.device.GetDeviceUseCase(DeviceRepository of id 40)
                return new com.lorvarix.library.domain.device.GetDeviceUseCase_Factory(link(component.provider40)).get();
            case 543: // GetUserTokenByRefreshToken = DefaultGetUserTokenByRefreshToken(UserTokenRepository of id 44)
                return new com.lorvarix.library.domain.user.token.DefaultGetUserTokenByRefreshToken((com.lorvarix.library.data.user.token.UserTokenRepository) component.provider44.get());
            case 544: // app.common.AccountStore over the UserSessionViewModel of id 2 (read as AccountSettings, UserAccount and Account too)
                return new app.common.AccountStore((app.auth4.UserSessionViewModel) component.userSessionViewModel.get());
            case 545: // session.ReferenceHolder
                return new session.ReferenceHolder();
            case 549: // app.consent2.ConsentRepository (read as AgreementRepository: ids 122, 94 and 2)
                return AppComponent.createAgreementRepository(component);
            case 550: // android.appwidget.AppWidgetManager of the application
                return android.appwidget.AppWidgetManager.getInstance(component.context());
            case 551: // RoomDataBase (the one Room database, "LZ-db") of the application
                return new com.lorvarix.library.data.cache.core.database.di.RoomModule_ProvideRoomDataBaseFactory(component::application).get();
            case 552: // app.lorvarix.common.LocaleProvider(LocaleSettings of id 540)
                return new app.lorvarix.common.LocaleProvider((app.lorvarix.common.LocaleSettings) component.localeSettings.get());
            case 553: // com.lorvarix.library.domain.user.genre.SyncUserGenres(UserGenresRepository of id 34)
                return new com.lorvarix.library.domain.user.genre.di.SyncUserGenresModule_ProvideSyncUserGenresFactory(new com.lorvarix.library.domain.user.genre.di.SyncUserGenresModule(), link(component.provider34)).get();
            case 547: // app.prompt.FragmentObserverInstaller(PreferenceDataSource id 26, the download repository over the DAO of id 555, the application context)
                return new app.prompt.FragmentObserverInstaller((app.preferences.PreferenceDataSource) component.provider26.get(), new usecase.RepositoryHolder(new app.flow.EpisodeDownloadRepository(((com.lorvarix.core.local.db.download.database.EpisodeDownloadRoomDataBase) component.episodeDownloadDataBase.get()).episodeDownloadDao(), (app.FilePathProvider) component.filePathProvider.get(), (app.download7.CdnConfig) component.cdnConfig.get(), (app.lorvarix.common.LocaleProvider) component.localeProvider.get()), 0), new coroutine.continuation.ContextHolder(component.context()));
            case 548: // app.download9.InlineErrorCenter(DownloadCoordinator of id 554, the application's process lifecycle scope)
                return new app.download9.InlineErrorCenter((app.download7.DownloadCoordinator) component.downloadCoordinator.get(), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(androidx.lifecycle.ProcessLifecycleOwner.get()));
            case 554: // app.download7.DownloadCoordinator(context, DAO of the download database 555, paths 556, CDN config 557, ComicEpisodeRemoteDataSource over RemoteApiFactory 18, Store 541, ServerProvider 539)
                return new app.download7.DownloadCoordinator(component.context(), ((com.lorvarix.core.local.db.download.database.EpisodeDownloadRoomDataBase) component.episodeDownloadDataBase.get()).episodeDownloadDao(), (app.FilePathProvider) component.filePathProvider.get(), (app.download7.CdnConfig) component.cdnConfig.get(), com.lorvarix.library.data.remote.comic.episode.di.ComicEpisodeRemoteDataSourceModule_ProvideComicEpisodeRemoteDataSourceFactory.provideComicEpisodeRemoteDataSource(new com.lorvarix.library.data.remote.comic.episode.di.ComicEpisodeRemoteDataSourceModule(), com.lorvarix.library.data.remote.comic.episode.di.ComicEpisodeRemoteApiModule_ProvideComicEpisodeRemoteApiFactory.provideComicEpisodeRemoteApi(component.comicEpisodeRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get())), (com.lorvarix.library.data.core.store.Store) component.store.get(), (app.lorvarix.common.ServerProvider) component.serverProvider.get());
            case 555: // the download Room database that holds EpisodeDownloadDao (Room builds EpisodeDownloadRoomDataBase_Impl)
                return androidx.room.Room.databaseBuilder(component.context(), com.lorvarix.core.local.db.download.database.EpisodeDownloadRoomDataBase.class, "LZ-Download-db").build();
            case 556: // app.FilePathProvider(context, LocaleProvider of id 552): where the episode files go and the offline viewer reads them
                return new app.FilePathProvider(component.context(), (app.lorvarix.common.LocaleProvider) component.localeProvider.get());
            case 557: // app.download7.CdnConfig(CDN host of the ServerProvider 539, paths 556, OkHttpClient 20)
                return new app.download7.CdnConfig(((app.lorvarix.common.ServerProvider) component.serverProvider.get()).getCcdnHost(), (app.FilePathProvider) component.filePathProvider.get(), (okhttp3.OkHttpClient) component.provider20.get());
            case 558: // the Play billing receipt Room database ("LZ-Cache-db", apart from "LZ-db") that holds PlayReceiptCacheDataAccessObject
                return new com.lorvarix.library.data.cache.core.database.play.di.PlayRoomModule_Companion_ProvidePlayRoomDataBaseFactory(component::application).get();
            case 559: { // app.retry.DownloadReporter(context, DAO of the download database 555, PreferenceDataSource 26, the user's DeviceIdProvider (2, 40), the download repository over the OfflineRemoteApi 55, LocaleProvider 552)
                download.EpisodeDownloadDao dao = ((com.lorvarix.core.local.db.download.database.EpisodeDownloadRoomDataBase) component.episodeDownloadDataBase.get()).episodeDownloadDao();
                app.lorvarix.common.LocaleProvider localeProvider = (app.lorvarix.common.LocaleProvider) component.localeProvider.get();
                return new app.retry.DownloadReporter(component.context(), dao, (app.preferences.PreferenceDataSource) component.provider26.get(),
                        new coroutine.continuation.DeviceIdProvider(component.context(), (app.auth4.UserSessionViewModel) component.userSessionViewModel.get(),
                                (com.lorvarix.library.data.device.DeviceRepository) component.provider40.get()),
                        new app.preferences.RepositoryHolder(new app.download.EpisodeDownloadRepository(dao, (app.FilePathProvider) component.filePathProvider.get(),
                                (com.lorvarix.library.data.remote.offline.OfflineRemoteApi) component.provider55.get(), localeProvider)),
                        localeProvider);
            }
            case 560: // offline.xapi.OfflineXApiQueue over a NetworkMonitor of the app context, the offline event queue the tracker fills ("LZ-XApi-db") and the xAPI remote, as SubcomponentImpl's offlineXApiTracker builds them
                return new offline.xapi.OfflineXApiQueue(new app.availability.NetworkMonitor(component.context()),
                        new app.offline.xapi.OfflineXApiEventRepository(SubcomponentImpl.ViewModelScope.ViewModelProvider.offlineXApiDataBase(component).eventDao()),
                        new com.lorvarix.library.data.remote.xapi.XApiModule().provideXApiRemote((app.lorvarix.common.ServerProvider) component.serverProvider.get(),
                                (okhttp3.OkHttpClient) component.provider20.get()));
            case 55: // OfflineRemoteApi = DefaultOfflineRemoteApi over its spec from RemoteApiFactory 18 at the root, as the other specs with unversioned service paths (oauth2/, payments/, usage_restrictions/)
                return com.lorvarix.library.data.remote.offline.DefaultOfflineRemoteApi.Companion.newInstance(((com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get()).createRoot(com.lorvarix.library.data.remote.offline.OfflineRemoteApiSpec.class));
            case 82: // storage.OfflineStorage = app.datastore.DownloadSettingContext over the application context (the download settings store SettingsStore reads)
                return new app.datastore.DownloadSettingContext(component.context());
            case 93: // NotificationAgreementRepository = DefaultNotificationAgreementRepository (its remote data source is id 94)
                return new com.lorvarix.library.data.user.notification.agreement.di.NotificationAgreementRepositoryApplicationModule_ProvideNotificationAgreementRepositoryFactory(new com.lorvarix.library.data.user.notification.agreement.di.NotificationAgreementRepositoryApplicationModule(), link(component.provider94)).get();
            case 546: // app.auth3.AuthDataSource(app.authapi.AuthService from RemoteApiFactory 18 under /v2/, where UserRemoteApiSpec serves the same users/{userId})
                return new app.auth3.AuthDataSource(((com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get()).createV2(app.authapi.AuthService.class));
            // The numbered ids below have no binding that the tree ties to them: nothing outside
            // AppComponent reads their fields, and no type or name marks them:
            // 3-10, 21-23, 28, 33, 39, 43, 47-54, 56-81, 83-91, 96-120, 123-537
            default:
                throw new AssertionError(id);
        }
    }

    /**
     * A provider that asks the given one on every get(), typed as each provider interface the
     * factories of the tree are declared with.
     */
    static final class Linked implements dagger.internal.Factory, di.InjectProvider {
        private final javax.inject.Provider delegate;

        Linked(javax.inject.Provider delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object get() {
            return delegate.get();
        }
    }
}
