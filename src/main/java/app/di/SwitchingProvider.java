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
                // AuthInterceptor waits for the user's genres, which this client fetches from the same host: with
                // OkHttp's default of five calls a host, five waiting calls held that fetch back for good.
                okhttp3.Dispatcher apiDispatcher = new okhttp3.Dispatcher();
                apiDispatcher.setMaxRequestsPerHost(apiDispatcher.getMaxRequests());
                return new okhttp3.OkHttpClient.Builder().dispatcher(apiDispatcher)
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
            // Ids 33, 39 and 43 are the use cases the application reads over the repositories 34, 40 and 44, which the
            // component also holds under names (553, 542, 543): they answer those, so each stays one instance
            case 33: // SyncUserGenres over UserGenresRepository 34 (syncUserGenres, 553)
                return component.syncUserGenres.get();
            case 39: // GetDeviceUseCase over DeviceRepository 40 (deviceUseCase, 542)
                return component.deviceUseCase.get();
            case 43: // GetUserTokenByRefreshToken over UserTokenRepository 44 (getUserTokenByRefreshToken, 543)
                return component.getUserTokenByRefreshToken.get();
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
            case 554: // app.download7.DownloadCoordinator(context, DAO of the download database 555, paths 556, CDN config 557, the licence repository over the
                // offline repository's download settings store (the licence endpoint), the device's ids as the episode list's download manager has them)
                return new app.download7.DownloadCoordinator(component.context(), ((com.lorvarix.core.local.db.download.database.EpisodeDownloadRoomDataBase) component.episodeDownloadDataBase.get()).episodeDownloadDao(), (app.FilePathProvider) component.filePathProvider.get(), (app.download7.CdnConfig) component.cdnConfig.get(), new drm.LicenseRepository(new app.preferences.SettingsStore(component.offlineRepository())),
                        new coroutine.continuation.DeviceIdProvider(component.context(), (app.auth4.UserSessionViewModel) component.userSessionViewModel.get(), (com.lorvarix.library.data.device.DeviceRepository) component.provider40.get()));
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
            // Ids 69, 89 and 91 are the worker factories of the graph (wrapped with SingleCheck, as assisted
            // factories are): each creates its worker with the graph's dependencies, the ones the worker's
            // constructor takes after its context and parameters, in the order the ids follow.
            case 69: // the factory of com.lorvarix.worker.purchases.play.ConsumePendingPurchasesWorker (use cases 70, 77, 78, 79 over the Play billing repository 71; the user session 2)
                return new WorkerBinding(com.lorvarix.worker.purchases.play.ConsumePendingPurchasesWorker.class, (context, parameters) -> new com.lorvarix.worker.purchases.play.ConsumePendingPurchasesWorker(context, parameters,
                        (com.lorvarix.library.domain.billing.play.ConfirmPlayPendingBillingPayment) component.provider70.get(), (com.lorvarix.library.domain.billing.play.ConfirmPlayPayment) component.provider77.get(),
                        (com.lorvarix.library.domain.billing.play.GetAllPlayBillingReceipt) component.provider78.get(), (com.lorvarix.library.domain.billing.play.RemovePlayBillingReceipt) component.provider79.get(),
                        (app.auth4.UserSessionViewModel) component.userSessionViewModel.get()));
            case 70: // ConfirmPlayPendingBillingPayment (PlayBillingRepository 71)
                return new com.lorvarix.library.domain.billing.play.di.ConfirmPlayPendingBillingPaymentModule_ProvideDefaultConfirmPlayPendingBillingPaymentFactory(new com.lorvarix.library.domain.billing.play.di.ConfirmPlayPendingBillingPaymentModule(), link(component.provider71)).get();
            case 71: // PlayBillingRepository = DefaultPlayBillingRepository (remote 72, cache 74)
                return new com.lorvarix.library.data.billing.play.di.PlayBillingRepositoryModule_ProvidePlayBillingRepositoryFactory(new com.lorvarix.library.data.billing.play.di.PlayBillingRepositoryModule(), link(component.provider72), link(component.provider74)).get();
            case 72: // PlayBillingRemoteDataSource (API 73)
                return com.lorvarix.library.data.remote.billing.play.di.PlayBillingRemoteDataSourceModule_ProvidePlayBillingRemoteDataSourceFactory.providePlayBillingRemoteDataSource(component.playBillingRemoteDataSourceModule, (com.lorvarix.library.data.remote.billing.play.PlayBillingRemoteApi) component.provider73.get());
            case 73: // PlayBillingRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.billing.play.di.PlayBillingRemoteApiModule_ProvidePlayBillingRemoteApiFactory.providePlayBillingRemoteApi(component.playBillingRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 74: // PlayBillingCacheDataSource (DAO 75)
                return new com.lorvarix.library.data.cache.billing.play.di.PlayBillingCacheDataSourceModule_ProvidePlayBillingCacheDataSourceFactory(component.playBillingCacheDataSourceModule, link(component.provider75)).get();
            case 75: // PlayReceiptCacheDataAccessObject (the Play database 76)
                return new com.lorvarix.library.data.cache.billing.play.di.PlayBillingReceiptCacheDataAccessObjectModule_ProvidePlayReceiptCacheDataAccessObjectFactory(component.playBillingReceiptCacheDataAccessObjectModule, link(component.provider76)).get();
            case 76: // PlayRoomDataBase: the one Play receipt database, which the component holds as playRoomDataBase (558)
                return component.playRoomDataBase.get();
            case 77: // ConfirmPlayPayment (PlayBillingRepository 71)
                return new com.lorvarix.library.domain.billing.play.di.ConfirmPlayPaymentModule_ProvideDefaultConfirmPlayPaymentFactory(new com.lorvarix.library.domain.billing.play.di.ConfirmPlayPaymentModule(), link(component.provider71)).get();
            case 78: // GetAllPlayBillingReceipt (PlayBillingRepository 71)
                return new com.lorvarix.library.domain.billing.play.di.GetAllPlayBillingReceiptModule_ProvideDefaultGetAllPlayBillingReceiptFactory(new com.lorvarix.library.domain.billing.play.di.GetAllPlayBillingReceiptModule(), link(component.provider71)).get();
            case 79: // RemovePlayBillingReceipt (PlayBillingRepository 71)
                return new com.lorvarix.library.domain.billing.play.di.RemovePlayBillingReceiptModule_ProvideDefaultRemovePlayBillingReceiptFactory(new com.lorvarix.library.domain.billing.play.di.RemovePlayBillingReceiptModule(), link(component.provider71)).get();
            case 89: // the factory of com.lorvarix.worker.account.UpdateAccountWorker (the user session 2, AuthDataSource 90, ServerProvider 539)
                return new WorkerBinding(com.lorvarix.worker.account.UpdateAccountWorker.class, (context, parameters) -> new com.lorvarix.worker.account.UpdateAccountWorker(context, parameters,
                        (app.auth4.UserSessionViewModel) component.userSessionViewModel.get(), (app.auth3.AuthDataSource) component.provider90.get(),
                        (app.lorvarix.common.ServerProvider) component.serverProvider.get()));
            case 90: // app.auth3.AuthDataSource: the one the component holds as authDataSource (546)
                return component.authDataSource.get();
            case 91: // the factory of com.lorvarix.worker.push.UpdatePushTokenWorker (the user session 2, SetNotificationToken 92)
                return new WorkerBinding(com.lorvarix.worker.push.UpdatePushTokenWorker.class, (context, parameters) -> new com.lorvarix.worker.push.UpdatePushTokenWorker(context, parameters,
                        (app.auth4.UserSessionViewModel) component.userSessionViewModel.get(), (com.lorvarix.library.domain.user.notification.agreement.SetNotificationToken) component.provider92.get()));
            // Ids 97 to 101: the comic widget repository and its sources, in the order of the component's modules
            // (comicRemoteDataSource, comicRemoteApi, comicWidgetCacheDataSource, comicWidgetCacheDataAccessObject)
            case 97: // ComicWidgetRepository = DefaultComicWidgetRepository (remote 98, cache 100)
                return new com.lorvarix.library.data.comic.widget.di.ComicWidgetRepositoryModule_ProvideComicWidgetRepositoryFactory(new com.lorvarix.library.data.comic.widget.di.ComicWidgetRepositoryModule(), link(component.provider98), link(component.provider100)).get();
            case 98: // ComicRemoteDataSource (API 99)
                return com.lorvarix.library.data.remote.comic.ComicRemoteDataSourceModule_ProvideComicRemoteDataSourceFactory.provideComicRemoteDataSource(component.comicRemoteDataSourceModule, (com.lorvarix.library.data.remote.comic.ComicRemoteApi) component.provider99.get());
            case 99: // ComicRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.comic.di.ComicRemoteApiModule_ProvideComicRemoteApiFactory.provideComicRemoteApi(component.comicRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 100: // ComicWidgetCacheDataSource (DAO 101)
                return new com.lorvarix.library.data.cache.comic.widget.di.ComicWidgetCacheDataSourceModule_ProvideComicWidgetCacheDataSourceFactory(component.comicWidgetCacheDataSourceModule, link(component.provider101)).get();
            case 101: // ComicWidgetCacheDataAccessObject
                return new com.lorvarix.library.data.cache.comic.widget.di.ComicWidgetCacheDataAccessObjectModule_ProvideComicWidgetCacheDataAccessObjectFactory(component.comicWidgetCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 113: // XApiRepository = DefaultXApiRepository (remote 114)
                return new com.lorvarix.library.data.di.RepositoryModule_ProvideXApiRepositoryFactory(link(component.provider114)).get();
            case 114: // XApiRemoteDataSource (API 115, LocaleSettings 540, ServerProvider 539, Store 541)
                return com.lorvarix.library.data.remote.xapi.XApiRemoteDataSourceModule_ProvideXApiRemoteDataSourceFactory.provideXApiRemoteDataSource(component.xApiRemoteDataSourceModule, (app.xapi2.XApiService) component.provider115.get(), (app.lorvarix.common.LocaleSettings) component.localeSettings.get(), (app.lorvarix.common.ServerProvider) component.serverProvider.get(), (com.lorvarix.library.data.core.store.Store) component.store.get());
            case 115: // XApiService (ServerProvider 539, Retrofit.Builder 19)
                return com.lorvarix.library.data.remote.xapi.XApiRemoteApiModule_ProvideXApiRemoteApiFactory.provideXApiRemoteApi(component.xApiRemoteApiModule, (app.lorvarix.common.ServerProvider) component.serverProvider.get(), (retrofit2.Retrofit.Builder) component.provider19.get());
            case 116: // BannerRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.banner.di.BannerRemoteApiActivityModule_ProvideBannerRemoteApiFactory.provideBannerRemoteApi(component.bannerRemoteApiActivityModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            // Ids 127 to 191 (scoped ones among them too): repositories and their sources where module and place agree
            // (no use case is named: several fit each repository)
            case 127: // GenreRepository = DefaultGenreRepository (cache 128, remote 129)
                return new com.lorvarix.library.data.genre.di.GenreRepositoryModule_ProvideGenreRepositoryFactory(new com.lorvarix.library.data.genre.di.GenreRepositoryModule(), link(component.provider128), link(component.provider129)).get();
            case 128: // GenreCacheDataSource (DefaultGenreCacheDataSource, no DAO)
                return new com.lorvarix.library.data.cache.genre.di.GenreCacheDataSourceModule_ProvideGenreCacheDataSourceFactory().get();
            case 129: // GenreRemoteDataSource (API 130)
                return com.lorvarix.library.data.remote.genre.di.GenreRemoteDataSourceModule_ProvideGenreRemoteDataSourceFactory.provideGenreRemoteDataSource(component.genreRemoteDataSourceModule, (com.lorvarix.library.data.remote.genre.GenreRemoteApi) component.provider130.get());
            case 130: // GenreRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.genre.di.GenreRemoteApiModule_ProvideGenreRemoteDataSourceApiFactory.provideGenreRemoteDataSourceApi(component.genreRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 132: // ArtistsRepository = DefaultArtistsRepository (remote 133)
                return new com.lorvarix.library.data.artist.di.ArtistsRepositoryModule_ProvideArtistsRepositoryFactory(new com.lorvarix.library.data.artist.di.ArtistsRepositoryModule(), link(component.provider133)).get();
            case 133: // ArtistsRemoteDataSource (API 134)
                return com.lorvarix.library.data.remote.artist.di.ArtistsRemoteDataSourceModule_ProvideArtistsRemoteDataSourceFactory.provideArtistsRemoteDataSource(component.artistsRemoteDataSourceModule, (com.lorvarix.library.data.remote.artist.ArtistsRemoteApi) component.provider134.get());
            case 134: // ArtistsRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.artist.di.ArtistsRemoteApiModule_ProvideArtistsRemoteApiFactory.provideArtistsRemoteApi(component.artistsRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 136: // BillingRepository (remote 137, cache 139)
                return new com.lorvarix.library.data.billing.di.BillingRepositoryModule_ProvideBillingRepositoryFactory(new com.lorvarix.library.data.billing.di.BillingRepositoryModule(), link(component.provider137), link(component.provider139)).get();
            case 137: { // BillingRemoteDataSource over the server's billing API (its module has no field here: built in place, as the
                // view-model component builds it) and the mock server's API 138, which the data source module picks between
                app.lorvarix.common.ServerProvider server = (app.lorvarix.common.ServerProvider) component.serverProvider.get();
                return com.lorvarix.library.data.remote.billing.di.BillingRemoteDataSourceActivityModule_ProvideBillingRemoteDataSourceFactory.provideBillingRemoteDataSource(component.billingRemoteDataSourceActivityModule, server,
                        new com.lorvarix.library.data.remote.billing.di.BillingRemoteApiModule().provideBillingRemoteApi(server, (retrofit2.Retrofit.Builder) component.provider19.get()),
                        (com.lorvarix.library.data.remote.billing.BillingRemoteApi) component.provider138.get());
            }
            case 138: // the mock server's BillingRemoteApi (ServerProvider 539, Retrofit.Builder 19, RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.billing.di.BillingRemoteApiActivityModule_ProvideMockBillingRemoteApiFactory.provideMockBillingRemoteApi(component.billingRemoteApiActivityModule, (app.lorvarix.common.ServerProvider) component.serverProvider.get(),
                        (retrofit2.Retrofit.Builder) component.provider19.get(), (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 139: // BillingCacheDataSource (DAOs 140, 141)
                return new com.lorvarix.library.data.cache.billing.di.BillingCacheDataSourceModule_ProvidePlayBillingCacheDataSourceFactory(component.billingCacheDataSourceModule, link(component.provider140), link(component.provider141)).get();
            case 140: // RecommendCoinProductSnoozeTimeCacheDataAccessObject
                return new com.lorvarix.library.data.cache.billing.di.RecommendCoinProductSnoozeTimeCacheDataAccessObjectModule_ProvideRecommendCoinProductSnoozeTimeCacheDataAccessObjectFactory(component.recommendCoinProductSnoozeTimeCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 141: // DefaultPaymentMethodIdCacheDataAccessObject
                return new com.lorvarix.library.data.cache.billing.di.DefaultPaymentMethodIdCacheDataAccessObjectModule_ProvideDefaultPaymentMethodIdCacheDataAccessObjectFactory(component.defaultPaymentMethodIdCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 142: // BannerRemoteDataSource (API 116: built before, so a leaf here)
                return com.lorvarix.library.data.remote.banner.di.BannerRemoteDataSourceActivityModule_ProvideBannerRemoteDataSourceFactory.provideBannerRemoteDataSource(component.bannerRemoteDataSourceActivityModule, (com.lorvarix.library.data.remote.banner.BannerRemoteApi) component.provider116.get());
            case 144: // UserBalanceRepository = DefaultUserBalanceRepository (cache 13, remote 145)
                return new com.lorvarix.library.data.user.balance.di.UserBalanceRepositoryApplicationModule_ProvideUserBalanceRepositoryFactory(new com.lorvarix.library.data.user.balance.di.UserBalanceRepositoryApplicationModule(), link(component.provider13), link(component.provider145)).get();
            case 145: // UserBalanceRemoteDataSource (API 146)
                return com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteDataSourceApplicationModule_ProvideUserBalanceRemoteDataSourceFactory.provideUserBalanceRemoteDataSource(component.userBalanceRemoteDataSourceApplicationModule, (com.lorvarix.library.data.remote.user.balance.UserBalanceRemoteApi) component.provider146.get());
            case 146: // UserBalanceRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteApiApplicationModule_ProvideUserBalanceRemoteApiFactory.provideUserBalanceRemoteApi(component.userBalanceRemoteApiApplicationModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 148: // BookRepository = DefaultBookRepository (remote 149)
                return new com.lorvarix.library.data.book.di.BookRepositoryModule_ProvideBookRepositoryFactory(new com.lorvarix.library.data.book.di.BookRepositoryModule(), link(component.provider149)).get();
            case 149: // BookRemoteDataSource (API 150)
                return com.lorvarix.library.data.remote.book.di.BookRemoteDataSourceModule_ProvideBookRemoteDataSourceFactory.provideBookRemoteDataSource(component.bookRemoteDataSourceModule, (com.lorvarix.library.data.remote.book.BookRemoteApi) component.provider150.get());
            case 150: // BookRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.book.di.BookRemoteApiModule_ProvideBookRemoteApiFactory.provideBookRemoteApi(component.bookRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 161: // CalendarRepository (remote 162, cache 164)
                return new com.lorvarix.library.data.calendar.di.CalendarRepositoryModule_ProvideCalendarRepositoryFactory(new com.lorvarix.library.data.calendar.di.CalendarRepositoryModule(), link(component.provider162), link(component.provider164)).get();
            case 162: // CalendarRemoteDataSource (API 163)
                return com.lorvarix.library.data.remote.calendar.di.CalendarRemoteDataSourceModule_ProvideCalendarRemoteDataSourceFactory.provideCalendarRemoteDataSource(component.calendarRemoteDataSourceModule, (com.lorvarix.library.data.remote.calendar.CalendarRemoteApi) component.provider163.get());
            case 163: // CalendarRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.calendar.di.CalendarRemoteApiModule_ProvideCalendarRemoteApiFactory.provideCalendarRemoteApi(component.calendarRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 164: // CalendarCacheDataSource (DAO 165)
                return new com.lorvarix.library.data.cache.calendar.di.CalendarCacheDataSourceModule_ProvideCalendarCacheDataSourceFactory(link(component.provider165), component.calendarCacheDataSourceModule).get();
            case 165: // CalendarPreferenceCacheDataAccessObject
                return new com.lorvarix.library.data.cache.calendar.di.CalendarPreferenceCacheDataAccessObjectModule_ProvideCalendarPreferenceCacheDataAccessObjectFactory(component.calendarPreferenceCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 170: // SubscriptionsRepository (remote 171, cache 173)
                return new com.lorvarix.library.data.comic.subscriptions.di.SubscriptionsRepositoryModule_ProvideSubscriptionsRepositoryFactory(new com.lorvarix.library.data.comic.subscriptions.di.SubscriptionsRepositoryModule(), link(component.provider171), link(component.provider173)).get();
            case 171: // SubscriptionsRemoteDataSource (API 172)
                return com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteDataSourceModule_ProvideSubscriptionsRemoteDataSourceFactory.provideSubscriptionsRemoteDataSource(component.subscriptionsRemoteDataSourceModule, (com.lorvarix.library.data.remote.comic.subscription.SubscriptionsRemoteApi) component.provider172.get());
            case 172: // SubscriptionsRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteApiModule_ProvideSubscriptionsRemoteApiFactory.provideSubscriptionsRemoteApi(component.subscriptionsRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 173: // SubscriptionsCacheDataSource (DAOs 174 preference, 175 changed, 176 search)
                return new com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsCacheDataSourceModule_ProvideSubscriptionsCacheDataSourceFactory(component.subscriptionsCacheDataSourceModule, link(component.provider174), link(component.provider175), link(component.provider176)).get();
            case 174: // SubscriptionsPreferenceCacheDataAccessObject
                return new com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsPreferenceCacheDataAccessObjectModule_ProvideSubscriptionsPreferenceCacheDataAccessObjectFactory(component.subscriptionsPreferenceCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 175: // SubscriptionsChangedCacheDataAccessObject
                return new com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsChangedCacheDataAccessObjectModule_ProvideSubscriptionsChangedCacheDataAccessObjectFactory(component.subscriptionsChangedCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 176: // SubscriptionsSearchCacheDataAccessObject
                return new com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsSearchCacheDataAccessObjectModule_ProvideSubscriptionsSearchCacheDataAccessObjectFactory(component.subscriptionsSearchCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 181: // CoinRepository = DefaultCoinRepository (remote 182)
                return new com.lorvarix.library.data.coin.di.CoinRepositoryActivityModule_ProvideCoinRepositoryFactory(new com.lorvarix.library.data.coin.di.CoinRepositoryActivityModule(), link(component.provider182)).get();
            case 182: // CoinRemoteDataSource (API 183)
                return com.lorvarix.library.data.remote.coin.di.CoinRemoteDataSourceActivityModule_ProvideCoinRemoteDataSourceFactory.provideCoinRemoteDataSource(component.coinRemoteDataSourceActivityModule, (com.lorvarix.library.data.remote.coin.CoinRemoteApi) component.provider183.get());
            case 183: // CoinRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.coin.di.CoinRemoteApiActivityModule_ProvideCoinRemoteApiFactory.provideCoinRemoteApi(component.coinRemoteApiActivityModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 185: // CollectionsRepository (remote 186, cache 188)
                return new com.lorvarix.library.data.comic.collections.di.CollectionsRepositoryModule_ProvideCollectionsRepositoryFactory(new com.lorvarix.library.data.comic.collections.di.CollectionsRepositoryModule(), link(component.provider186), link(component.provider188)).get();
            case 186: // CollectionsRemoteDataSource (API 187)
                return com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteDataSourceModule_ProvideCollectionsRemoteDataSourceFactory.provideCollectionsRemoteDataSource(component.collectionsRemoteDataSourceModule, (com.lorvarix.library.data.remote.comic.collection.CollectionsRemoteApi) component.provider187.get());
            case 187: // CollectionsRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteApiModule_ProvideCollectionsRemoteApiFactory.provideCollectionsRemoteApi(component.collectionsRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 188: // CollectionsCacheDataSource (DAOs 189 preference, 190 changed, 191 search, in the order of the component's modules)
                return new com.lorvarix.library.data.cache.comic.collections.di.CollectionsCacheDataSourceModule_ProvideCollectionsCacheDataSourceFactory(link(component.provider190), link(component.provider189), link(component.provider191), component.collectionsCacheDataSourceModule).get();
            case 189: // CollectionsPreferenceCacheDataAccessObject
                return new com.lorvarix.library.data.cache.comic.collections.di.CollectionsPreferenceCacheDataAccessObjectModule_ProvideCollectionsPreferenceCacheDataAccessObjectFactory(link(component.roomDataBase), component.collectionsPreferenceCacheDataAccessObjectModule).get();
            case 190: // CollectionsChangedCacheDataAccessObject
                return new com.lorvarix.library.data.cache.comic.collections.di.CollectionsChangedCacheDataAccessObjectModule_ProvideCollectionsChangedCacheDataAccessObjectFactory(link(component.roomDataBase), component.collectionsChangedCacheDataAccessObjectModule).get();
            case 191: // CollectionsSearchCacheDataAccessObject
                return new com.lorvarix.library.data.cache.comic.collections.di.CollectionsSearchCacheDataAccessObjectModule_ProvideCollectionsSearchCacheDataAccessObjectFactory(link(component.roomDataBase), component.collectionsSearchCacheDataAccessObjectModule).get();
            case 208: // ComicEpisodesRepository (remote 209, remote for suggested 211, cache 213)
                return new com.lorvarix.library.data.comic.episodes.di.ComicEpisodesRepositoryModule_ProvideComicEpisodesRepositoryFactory(new com.lorvarix.library.data.comic.episodes.di.ComicEpisodesRepositoryModule(), link(component.provider209), link(component.provider211), link(component.provider213)).get();
            case 209: // ComicEpisodesRemoteDataSource (API 210)
                return com.lorvarix.library.data.remote.comic.episodes.di.ComicEpisodesRemoteDataSourceModule_ProvideComicEpisodesRemoteDataSourceFactory.provideComicEpisodesRemoteDataSource(component.comicEpisodesRemoteDataSourceModule, (com.lorvarix.library.data.remote.comic.episodes.ComicEpisodesRemoteApi) component.provider210.get());
            case 210: // ComicEpisodesRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.comic.episodes.di.ComicEpisodesRemoteApiModule_ProvideComicEpisodesRemoteApiFactory.provideComicEpisodesRemoteApi(component.comicEpisodesRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 211: // ComicEpisodesForSuggestedRemoteDataSource (API 212)
                return com.lorvarix.library.data.remote.comic.episodes.suggested.di.ComicEpisodesForSuggestedRemoteDataSourceModule_ProvideComicEpisodesForSuggestedRemoteDataSourceFactory.provideComicEpisodesForSuggestedRemoteDataSource(component.comicEpisodesForSuggestedRemoteDataSourceModule, (com.lorvarix.library.data.remote.comic.episodes.suggested.ComicEpisodesForSuggestedRemoteApi) component.provider212.get());
            case 212: // ComicEpisodesForSuggestedRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.comic.episodes.suggested.di.ComicEpisodesForSuggestedRemoteApiModule_ProvideComicEpisodesForSuggestedRemoteApiFactory.provideComicEpisodesForSuggestedRemoteApi(component.comicEpisodesForSuggestedRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 213: // ComicEpisodesCacheDataSource (DAOs 214, 215)
                return new com.lorvarix.library.data.cache.comic.episodes.di.ComicEpisodesCacheDataSourceModule_ProvideComicEpisodesCacheDataSourceFactory(link(component.provider214), link(component.provider215), component.comicEpisodesCacheDataSourceModule).get();
            case 214: // ComicEpisodesPreferenceCacheDataAccessObject
                return new com.lorvarix.library.data.cache.comic.episodes.di.ComicEpisodesPreferenceCacheDataAccessObjectModule_ProvideComicEpisodesPreferenceCacheDataAccessObjectFactory(link(component.roomDataBase), component.comicEpisodesPreferenceCacheDataAccessObjectModule).get();
            case 215: // ComicCollectionsPreferenceCacheDataAccessObject
                return new com.lorvarix.library.data.cache.comic.episodes.di.ComicCollectionsPreferenceCacheDataAccessObjectModule_ProvideComicCollectionsPreferenceCacheDataAccessObjectFactory(link(component.roomDataBase), component.comicCollectionsPreferenceCacheDataAccessObjectModule).get();
            // Ids 219 to 231: the comic episode repository, its remote source (220, 221), its cache source (222) over the
            // episode DAOs in the order of the component's modules (223 to 229) and the viewer's global preferences (230),
            // and the user setting source (231): the arguments of ComicEpisodeRepositoryModule_ProvideComicEpisodeRepositoryFactory
            case 219: // ComicEpisodeRepository (Store 541, LocaleSettings 540, remote 220, cache 222, user setting 231)
                return new com.lorvarix.library.data.comic.episode.di.ComicEpisodeRepositoryModule_ProvideComicEpisodeRepositoryFactory(new com.lorvarix.library.data.comic.episode.di.ComicEpisodeRepositoryModule(), link(component.store), link(component.localeSettings), link(component.provider220), link(component.provider222), link(component.provider231)).get();
            case 220: // ComicEpisodeRemoteDataSource (API 221)
                return com.lorvarix.library.data.remote.comic.episode.di.ComicEpisodeRemoteDataSourceModule_ProvideComicEpisodeRemoteDataSourceFactory.provideComicEpisodeRemoteDataSource(new com.lorvarix.library.data.remote.comic.episode.di.ComicEpisodeRemoteDataSourceModule(), (com.lorvarix.library.data.remote.comic.episode.ComicEpisodeRemoteApi) component.provider221.get());
            case 221: // ComicEpisodeRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.comic.episode.di.ComicEpisodeRemoteApiModule_ProvideComicEpisodeRemoteApiFactory.provideComicEpisodeRemoteApi(component.comicEpisodeRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 222: // ComicEpisodeCacheDataSource (DAOs 223 to 229, the viewer's global preferences 230)
                return new com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodeCacheDataSourceModule_ProvideComicEpisodeCacheDataSourceFactory(component.comicEpisodeCacheDataSourceModule, link(component.provider223), link(component.provider224), link(component.provider225), link(component.provider226), link(component.provider227), link(component.provider228), link(component.provider229), link(component.provider230)).get();
            case 223: // ComicEpisodePermissionCacheDataAccessObject (the permission DAO)
                return new com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodePermissionCacheDataAccessObjectModule_ProvideComicEpisodePermissionCacheDataAccessObjectFactory(component.comicEpisodePermissionCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 224: // ComicEpisodeCacheDataAccessObject (the episode DAO)
                return new com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodeCacheDataAccessObjectModule_ProvideComicEpisodeCacheDataAccessObjectFactory(component.comicEpisodeCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 225: // ComicEpisodeArtistCacheDataAccessObject (the artist DAO)
                return new com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodeArtistCacheDataAccessObjectModule_ProvideComicEpisodeArtistCacheDataAccessObjectFactory(component.comicEpisodeArtistCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 226: // ComicEpisodeImageMetaCacheDataAccessObject (the image meta DAO)
                return new com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodeImageMetaCacheDataAccessObjectModule_ProvideComicEpisodeImageMetaCacheDataAccessObjectFactory(component.comicEpisodeImageMetaCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 227: // ComicEpisodeBannerCacheDataAccessObject (the banner DAO)
                return new com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodeBannerCacheDataAccessObjectModule_ProvideComicEpisodeBannerCacheDataAccessObjectFactory(component.comicEpisodeBannerCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 228: // ComicEpisodeSynopsisCacheDataAccessObject (the synopsis DAO)
                return new com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodeSynopsisCacheDataAccessObjectModule_ProvideComicEpisodeSynopsisCacheDataAccessObjectFactory(component.comicEpisodeSynopsisCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 229: // ComicEpisodePreferenceCacheDataAccessObject (the preference DAO)
                return new com.lorvarix.library.data.cache.comic.episode.di.ComicEpisodePreferenceCacheDataAccessObjectModule_ProvideComicEpisodePreferenceCacheDataAccessObjectFactory(component.comicEpisodePreferenceCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 230: // viewer.PreferenceSink of the episode cache: app.prefs.ViewerGlobalRepository over the application context
                return new app.prefs.ViewerGlobalRepository(component.context());
            case 231: // UserSettingRemoteDataSource = DefaultUserSettingRemoteDataSource (its API from RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.user.setting.DefaultUserSettingRemoteDataSource_Factory.newInstance(com.lorvarix.library.data.remote.user.setting.di.UserSettingRemoteApiModule_ProvideUserSettingRemoteApiFactory.provideUserSettingRemoteApi(component.userSettingRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get()));
            // Scoped ids 235 to 497: repositories and their sources likewise (each repository factory takes its sources in
            // the order the ids give them)
            case 235: // HomeRepository = DefaultHomeRepository (cache 236, remote 238)
                return new com.lorvarix.library.data.home.di.HomeRepositoryModule_ProvideHomeRepositoryFactory(new com.lorvarix.library.data.home.di.HomeRepositoryModule(), link(component.provider236), link(component.provider238)).get();
            case 236: // HomeCacheDataSource (DAO 237)
                return new com.lorvarix.library.data.cache.home.di.HomeCacheDataSourceModule_ProvideHomeCacheDataSourceFactory(component.homeCacheDataSourceModule, link(component.provider237)).get();
            case 237: // HomeCacheDataAccessObject
                return new com.lorvarix.library.data.cache.home.di.HomeCacheDataAccessObjectModule_ProvideHomeCacheDataAccessObjectFactory(component.homeCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 238: // HomeRemoteDataSource (API 239)
                return com.lorvarix.library.data.remote.home.di.HomeRemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory.provideHomeRemoteDataSource(component.homeRemoteDataSourceModule, (com.lorvarix.library.data.remote.home.HomeRemoteApi) component.provider239.get());
            case 239: // HomeRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.home.di.HomeRemoteApiModule_ProvideHomeRemoteDataSourceApiFactory.provideHomeRemoteDataSourceApi(component.homeRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 241: // RecentsRepository (remote 242, cache 244)
                return new com.lorvarix.library.data.comic.recents.di.RecentsRepositoryModule_ProvideRecentsRepositoryFactory(new com.lorvarix.library.data.comic.recents.di.RecentsRepositoryModule(), link(component.provider242), link(component.provider244)).get();
            case 242: // RecentsRemoteDataSource (API 243)
                return com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteDataSourceModule_ProvideRecentsRemoteDataSourceFactory.provideRecentsRemoteDataSource(component.recentsRemoteDataSourceModule, (com.lorvarix.library.data.remote.comic.recent.RecentsRemoteApi) component.provider243.get());
            case 243: // RecentsRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteApiModule_ProvideRecentsRemoteApiFactory.provideRecentsRemoteApi(component.recentsRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 244: // RecentsCacheDataSource (DAOs 245 preference, 246 changed, 247 search)
                return new com.lorvarix.library.data.cache.comic.recents.di.RecentsCacheDataSourceModule_ProvideRecentsCacheDataSourceFactory(link(component.provider245), link(component.provider246), link(component.provider247), component.recentsCacheDataSourceModule).get();
            case 245: // RecentsPreferenceCacheDataAccessObject
                return new com.lorvarix.library.data.cache.comic.recents.di.RecentsPreferenceCacheDataAccessObjectModule_ProvideRecentsPreferenceCacheDataAccessObjectFactory(link(component.roomDataBase), component.recentsPreferenceCacheDataAccessObjectModule).get();
            case 246: // RecentsChangedCacheDataAccessObject
                return new com.lorvarix.library.data.cache.comic.recents.di.RecentsChangedCacheDataAccessObjectModule_ProvideRecentsChangedCacheDataAccessObjectFactory(link(component.roomDataBase), component.recentsChangedCacheDataAccessObjectModule).get();
            case 247: // RecentsSearchCacheDataAccessObject
                return new com.lorvarix.library.data.cache.comic.recents.di.RecentsSearchCacheDataAccessObjectModule_ProvideRecentsSearchCacheDataAccessObjectFactory(link(component.roomDataBase), component.recentsSearchCacheDataAccessObjectModule).get();
            case 249: // ComicEpisodePickRepository (remote 250)
                return new com.lorvarix.library.data.comic.episode.pick.di.ComicEpisodePickRepositoryModule_ProvideComicEpisodePickRepositoryFactory(new com.lorvarix.library.data.comic.episode.pick.di.ComicEpisodePickRepositoryModule(), link(component.provider250)).get();
            case 250: // ComicEpisodePickRemoteDataSource (API 251)
                return com.lorvarix.library.data.remote.comic.episode.pick.di.ComicEpisodePickRemoteDataSourceModule_ProvideComicEpisodePickRemoteDataSourceFactory.provideComicEpisodePickRemoteDataSource(component.comicEpisodePickRemoteDataSourceModule, (com.lorvarix.library.data.remote.comic.episode.pick.ComicEpisodePickRemoteApi) component.provider251.get());
            case 251: // ComicEpisodePickRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.comic.episode.pick.di.ComicEpisodePickRemoteApiModule_ProvideComicEpisodePickRemoteApiFactory.provideComicEpisodePickRemoteApi(component.comicEpisodePickRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 261: // ComicEpisodesPurchaseRepository (remote 262)
                return new com.lorvarix.library.data.comic.episodes.purchase.di.ComicEpisodesPurchaseRepositoryModule_ProvideComicEpisodesPurchaseRepositoryFactory(new com.lorvarix.library.data.comic.episodes.purchase.di.ComicEpisodesPurchaseRepositoryModule(), link(component.provider262)).get();
            case 262: // ComicEpisodesPurchaseRemoteDataSource (API 263)
                return com.lorvarix.library.data.remote.comic.episodes.purchase.di.ComicEpisodesPurchaseRemoteDataSourceModule_ProvideComicEpisodesPurchaseRemoteDataSourceFactory.provideComicEpisodesPurchaseRemoteDataSource(component.comicEpisodesPurchaseRemoteDataSourceModule, (com.lorvarix.library.data.remote.comic.episodes.purchase.ComicEpisodesPurchaseRemoteApi) component.provider263.get());
            case 263: // ComicEpisodesPurchaseRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.comic.episodes.purchase.di.ComicEpisodesPurchaseRemoteApiModule_ProvideComicEpisodesPurchaseRemoteApiFactory.provideComicEpisodesPurchaseRemoteApi(component.comicEpisodesPurchaseRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 279: // SearchRepository (search history cache 280, tag search preferences 282, remote 285)
                return new com.lorvarix.library.data.search.di.SearchRepositoryModule_ProvideSearchRepositoryFactory(new com.lorvarix.library.data.search.di.SearchRepositoryModule(), link(component.provider280), link(component.provider282), link(component.provider285)).get();
            case 280: // SearchHistoryCacheDataSource (DAO 281)
                return new com.lorvarix.library.data.cache.search.di.SearchHistoryCacheDataSourceModule_ProvideSearchHistoryCacheDataSourceFactory(component.searchHistoryCacheDataSourceModule, link(component.provider281)).get();
            case 281: // SearchHistoryCacheDataAccessObject
                return new com.lorvarix.library.data.cache.search.di.SearchHistoryCacheDataAccessObjectModule_ProvideSearchHistoryCacheDataAccessObjectFactory(component.searchHistoryCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 282: // TagSearchPreferenceCacheDataSource (tab DAO 283, DAO 284)
                return new com.lorvarix.library.data.cache.search.di.TagSearchPreferenceCacheDataSourceModule_ProvideTagSearchPreferenceCacheDataSourceFactory(component.tagSearchPreferenceCacheDataSourceModule, link(component.provider283), link(component.provider284)).get();
            case 283: // TagSearchTabPreferenceCacheDataAccessObject
                return new com.lorvarix.library.data.cache.search.di.TagSearchTabPreferenceCacheDataAccessObjectModule_ProvideTagSearchTabPreferenceCacheDataAccessObjectFactory(component.tagSearchTabPreferenceCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 284: // TagSearchPreferenceCacheDataAccessObject
                return new com.lorvarix.library.data.cache.search.di.TagSearchPreferenceCacheDataAccessObjectModule_ProvideTagSearchPreferenceCacheDataAccessObjectFactory(component.tagSearchPreferenceCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 285: // SearchRemoteDataSource (API 286)
                return com.lorvarix.library.data.remote.search.di.SearchRemoteDataSourceModule_ProvideSearchRemoteDataSourceFactory.provideSearchRemoteDataSource(component.searchRemoteDataSourceModule, (com.lorvarix.library.data.remote.search.SearchRemoteApi) component.provider286.get());
            case 286: // SearchRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.search.di.SearchRemoteApiModule_ProvideSearchRemoteApiFactory.provideSearchRemoteApi(component.searchRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 289: // CouponRepository (Store 541, LocaleSettings 540, remote 290)
                return new com.lorvarix.library.data.coupon.di.CouponRepositoryModule_ProvideCouponRepositoryFactory(new com.lorvarix.library.data.coupon.di.CouponRepositoryModule(), link(component.store), link(component.localeSettings), link(component.provider290)).get();
            case 290: // CouponRemoteDataSource (API 291)
                return com.lorvarix.library.data.remote.coupon.di.CouponRemoteDataSourceModule_ProvideCouponRemoteDataSourceFactory.provideCouponRemoteDataSource(component.couponRemoteDataSourceModule, (com.lorvarix.library.data.remote.coupon.CouponRemoteApi) component.provider291.get());
            case 291: // CouponRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.coupon.di.CouponRemoteApiModule_ProvideCouponRemoteApiFactory.provideCouponRemoteApi(component.couponRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 294: // ExploreDetailRepository (remote 295, cache 297)
                return new com.lorvarix.library.data.explore.detail.di.ExploreDetailRepositoryModule_ProvideExploreDetailRepositoryFactory(new com.lorvarix.library.data.explore.detail.di.ExploreDetailRepositoryModule(), link(component.provider295), link(component.provider297)).get();
            case 295: // ExploreDetailRemoteDataSource (API 296)
                return com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteDataSourceModule_ProvideExploreDetailRemoteDataSourceFactory.provideExploreDetailRemoteDataSource(component.exploreDetailRemoteDataSourceModule, (com.lorvarix.library.data.remote.explore.detail.ExploreDetailRemoteApi) component.provider296.get());
            case 296: // ExploreDetailRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.explore.detail.di.ExploreDetailRemoteApiModule_ProvideExploreDetailRemoteApiFactory.provideExploreDetailRemoteApi(component.exploreDetailRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 297: // ExploreDetailCacheDataSource (DAO 298)
                return new com.lorvarix.library.data.cache.explore.detail.di.ExploreDetailCacheDataSourceModule_ProvideExploreDetailCacheDataSourceFactory(component.exploreDetailCacheDataSourceModule, link(component.provider298)).get();
            case 298: // ExploreDetailCacheDataAccessObject
                return new com.lorvarix.library.data.cache.explore.detail.di.ExploreDetailCacheDataAccessObjectModule_ProvideExploreDetailCacheDataAccessObjectFactory(component.exploreDetailCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 304: // MainRepository (cache 305, remote 307)
                return new com.lorvarix.library.data.main.di.MainRepositoryModule_ProvideMainRepositoryFactory(new com.lorvarix.library.data.main.di.MainRepositoryModule(), link(component.provider305), link(component.provider307)).get();
            case 305: // MainCacheDataSource (the navigation DAO 306)
                return new com.lorvarix.library.data.cache.main.di.MainCacheDataSourceModule_ProvideMainCacheDataSourceFactory(component.mainCacheDataSourceModule, link(component.provider306)).get();
            case 306: // MainNavigationCacheDataAccessObject
                return new com.lorvarix.library.data.cache.main.di.MainCacheDataAccessObjectModule_ProvideMainNavigationCacheDataAccessObjectFactory(component.mainCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 307: // MainRemoteDataSource (API 308, attendance API 309)
                return com.lorvarix.library.data.remote.main.di.MainRemoteDataSourceModule_ProvideMainRemoteDataSourceFactory.provideMainRemoteDataSource(component.mainRemoteDataSourceModule, (com.lorvarix.library.data.remote.main.MainRemoteApi) component.provider308.get(), (com.lorvarix.library.data.remote.main.AttendanceRemoteApi) component.provider309.get());
            case 308: // MainRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.main.di.MainRemoteApiModule_ProvideMainRemoteApiFactory.provideMainRemoteApi(component.mainRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 309: // AttendanceRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.attendance.di.AttendanceRemoteApiModule_ProvideAttendanceRemoteApiFactory.provideAttendanceRemoteApi(component.attendanceRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 311: // FreeRepository (remote 312, cache 314)
                return new com.lorvarix.library.data.free.di.FreeRepositoryModule_ProvideFreeRepositoryFactory(new com.lorvarix.library.data.free.di.FreeRepositoryModule(), link(component.provider312), link(component.provider314)).get();
            case 312: // FreeRemoteDataSource (API 313)
                return com.lorvarix.library.data.remote.free.di.FreeRemoteDataSourceModule_ProvideFreeRemoteDataSourceFactory.provideFreeRemoteDataSource(component.freeRemoteDataSourceModule, (com.lorvarix.library.data.remote.free.FreeRemoteApi) component.provider313.get());
            case 313: // FreeRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.free.di.FreeRemoteApiModule_ProvideFreeRemoteApiFactory.provideFreeRemoteApi(component.freeRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 314: // FreeCacheDataSource (DAO 315)
                return new com.lorvarix.library.data.cache.free.di.FreeCacheDataSourceModule_ProvideFreeCacheDataSourceFactory(link(component.provider315), component.freeCacheDataSourceModule).get();
            case 315: // FreeCacheDataAccessObject
                return new com.lorvarix.library.data.cache.free.di.FreeCacheDataAccessObjectModule_ProvideFreeCacheDataAccessObjectFactory(link(component.roomDataBase), component.freeCacheDataAccessObjectModule).get();
            case 320: // GenreDetailRepository (cache 321, remote 323)
                return new com.lorvarix.library.data.genre.detail.di.GenreDetailRepositoryModule_ProvideGenreDetailRepositoryFactory(new com.lorvarix.library.data.genre.detail.di.GenreDetailRepositoryModule(), link(component.provider321), link(component.provider323)).get();
            case 321: // GenreDetailCacheDataSource (DAO 322)
                return new com.lorvarix.library.data.cache.genre.detail.di.GenreDetailCacheDataSourceModule_ProvideGenreDetailCacheDataSourceFactory(component.genreDetailCacheDataSourceModule, link(component.provider322)).get();
            case 322: // GenreDetailCacheDataAccessObject
                return new com.lorvarix.library.data.cache.genre.detail.di.GenreDetailCacheDataAccessObjectModule_ProvideGenreDetailCacheDataAccessObjectFactory(component.genreDetailCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 323: // GenreDetailRemoteDataSource (API 324)
                return com.lorvarix.library.data.remote.genre.detail.di.GenreDetailRemoteDataSourceModule_ProvideGenreDetailRemoteDataSourceFactory.provideGenreDetailRemoteDataSource(component.genreDetailRemoteDataSourceModule, (com.lorvarix.library.data.remote.genre.detail.GenreDetailRemoteApi) component.provider324.get());
            case 324: // GenreDetailRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.genre.detail.di.GenreDetailRemoteApiModule_ProvideGenreDetailRemoteApiFactory.provideGenreDetailRemoteApi(component.genreDetailRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 335: // LibraryRepository (cache 336)
                return new com.lorvarix.library.data.comic.library.di.LibraryRepositoryModule_ProvideLibraryRepositoryFactory(new com.lorvarix.library.data.comic.library.di.LibraryRepositoryModule(), link(component.provider336)).get();
            case 336: // LibraryCacheDataSource (DAO 337)
                return new com.lorvarix.library.data.cache.comic.library.di.LibraryCacheDataSourceModule_ProvideLibraryCacheDataSourceFactory(component.libraryCacheDataSourceModule, link(component.provider337)).get();
            case 337: // LibraryCacheDataAccessObject
                return new com.lorvarix.library.data.cache.comic.library.di.LibraryCacheDataAccessObjectModule_ProvideLibraryCacheDataAccessObjectFactory(component.libraryCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 349: // TransferAgreementRepository (remote 350)
                return new com.lorvarix.library.data.isms.di.TransferAgreementRepositoryModule_ProvideTransferAgreementRepositoryFactory(new com.lorvarix.library.data.isms.di.TransferAgreementRepositoryModule(), link(component.provider350)).get();
            case 350: // TransferAgreementRemoteDataSource (API 351)
                return com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteDataSourceModule_ProvideTransferAgreementRemoteDataSourceFactory.provideTransferAgreementRemoteDataSource(component.transferAgreementRemoteDataSourceModule, (com.lorvarix.library.data.remote.isms.TransferAgreementRemoteApi) component.provider351.get());
            case 351: // TransferAgreementRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteApiModule_ProvideTransferAgreementRemoteApiFactory.provideTransferAgreementRemoteApi(component.transferAgreementRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 356: // UpdateStateRepository (remote 357, cache 359)
                return new com.lorvarix.library.data.update.di.UpdateStateRepositoryModule_ProvideUpdateStateRepositoryFactory(new com.lorvarix.library.data.update.di.UpdateStateRepositoryModule(), link(component.provider357), link(component.provider359)).get();
            case 357: // UpdateStateRemoteDataSource (API 358)
                return com.lorvarix.library.data.remote.service.update.di.UpdateStateRemoteDataSourceModule_ProvideUpdateStateRemoteDataSourceFactory.provideUpdateStateRemoteDataSource(component.updateStateRemoteDataSourceModule, (com.lorvarix.library.data.remote.service.update.UpdateStateRemoteApi) component.provider358.get());
            case 358: // UpdateStateRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.service.update.di.UpdateStateRemoteApiModule_ProvideUpdateStateRemoteApiFactory.provideUpdateStateRemoteApi(component.updateStateRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 359: // UpdateStateCacheDataSource (DAO 360)
                return new com.lorvarix.library.data.cache.update.di.UpdateStateCacheDataSourceModule_ProvideUpdateStateCacheDataSourceFactory(component.updateStateCacheDataSourceModule, link(component.provider360)).get();
            case 360: // UpdateStateCacheDataAccessObject
                return new com.lorvarix.library.data.cache.update.di.UpdateStateCacheDataAccessObjectModule_ProvideUpdateStateCacheDataAccessObjectFactory(component.updateStateCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 364: // MembershipRepository (remote 365)
                return new com.lorvarix.library.data.membership.di.MembershipRepositoryModule_ProvideMembershipRepositoryFactory(new com.lorvarix.library.data.membership.di.MembershipRepositoryModule(), link(component.provider365)).get();
            case 365: // MembershipRemoteDataSource (API 366)
                return com.lorvarix.library.data.remote.membership.di.MembershipRemoteDataSourceModule_ProvideMembershipRemoteDataSourceFactory.provideMembershipRemoteDataSource(component.membershipRemoteDataSourceModule, (com.lorvarix.library.data.remote.membership.MembershipRemoteApi) component.provider366.get());
            case 366: // MembershipRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.membership.di.MembershipRemoteApiModule_ProvideMembershipRemoteApiFactory.provideMembershipRemoteApi(component.membershipRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 372: // NotificationRemoteDataSource (API 373)
                return com.lorvarix.library.data.remote.user.notification.di.NotificationRemoteDataSourceModule_ProvideNotificationRemoteDataSourceFactory.provideNotificationRemoteDataSource(component.notificationRemoteDataSourceModule, (com.lorvarix.library.data.remote.user.notification.NotificationRemoteApi) component.provider373.get());
            case 373: // NotificationRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.user.notification.di.NotificationRemoteApiModule_ProvideNotificationRemoteApiFactory.provideNotificationRemoteApi(component.notificationRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 382: // PresentRemoteDataSource (API 383)
                return com.lorvarix.library.data.remote.user.present.di.PresentRemoteDataSourceModule_ProvidePresentRemoteDataSourceFactory.providePresentRemoteDataSource(component.presentRemoteDataSourceModule, (com.lorvarix.library.data.remote.user.present.PresentRemoteApi) component.provider383.get());
            case 383: // PresentRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.user.present.di.PresentRemoteApiModule_ProvidePresentRemoteApiFactory.providePresentRemoteApi(component.presentRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 387: // RankingRepository = DefaultRankingRepository (cache 388, remote 390)
                return new com.lorvarix.library.data.ranking.di.RankingRepositoryModule_ProvideRankingRepositoryFactory(new com.lorvarix.library.data.ranking.di.RankingRepositoryModule(), link(component.provider388), link(component.provider390)).get();
            case 388: // RankingCacheDataSource = DefaultRankingCacheDataSource over the DAO 389 (what its factory builds; the factory
                // keeps its module and DAO provider in fields that nothing sets, so the data source is built in place)
                return new com.lorvarix.library.data.cache.ranking.DefaultRankingCacheDataSource((com.lorvarix.library.data.cache.ranking.RankingCacheDataAccessObject) component.provider389.get());
            case 389: // RankingCacheDataAccessObject: the ranking DAO of the RoomDataBase (as its factory reads it)
                return ((com.lorvarix.library.data.cache.core.database.RoomDataBase) component.roomDataBase.get()).getRankingDao();
            case 390: // RankingRemoteDataSource (API 391)
                return com.lorvarix.library.data.remote.ranking.di.RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory.provideRankingRemoteDataSource(component.rankingRemoteDataSourceModule, (com.lorvarix.library.data.remote.ranking.RankingRemoteApi) component.provider391.get());
            case 391: // RankingRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.ranking.di.RankingRemoteApiModule_ProvideRankingRemoteApiFactory.provideRankingRemoteApi(component.rankingRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 397: // RecentBooksComicRepository (remote 398, cache 400)
                return new com.lorvarix.library.data.book.recent.comic.di.RecentBooksComicRepositoryModule_ProvideRecentBooksComicRepositoryFactory(new com.lorvarix.library.data.book.recent.comic.di.RecentBooksComicRepositoryModule(), link(component.provider398), link(component.provider400)).get();
            case 398: // RecentBooksComicRemoteDataSource (API 399)
                return com.lorvarix.library.data.remote.book.recemt.comic.di.RecentBooksComicRemoteDataSourceModule_ProvideRecentBooksComicRemoteDataSourceFactory.provideRecentBooksComicRemoteDataSource(component.recentBooksComicRemoteDataSourceModule, (com.lorvarix.library.data.remote.book.recent.comic.RecentBooksComicRemoteApi) component.provider399.get());
            case 399: // RecentBooksComicRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.book.recemt.comic.di.RecentBooksComicRemoteApiModule_ProvideRecentBooksComicRemoteApiFactory.provideRecentBooksComicRemoteApi(component.recentBooksComicRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 400: // RecentBooksComicCacheDataSource (DAO 401)
                return new com.lorvarix.library.data.cache.book.recent.comic.di.RecentBooksComicCacheDataSourceModule_ProvideRecentBooksComicCacheDataSourceFactory(component.recentBooksComicCacheDataSourceModule, link(component.provider401)).get();
            case 401: // RecentBooksComicPreferenceCacheDataAccessObject
                return new com.lorvarix.library.data.cache.book.recent.comic.di.RecentBooksComicPreferenceCacheDataAccessObjectModule_ProvideRecentBooksComicPreferenceCacheDataAccessObjectFactory(component.recentBooksComicPreferenceCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 405: // RecentBooksRepository (cache 406)
                return new com.lorvarix.library.data.book.recent.di.RecentBooksRepositoryModule_ProvideRecentBooksRepositoryFactory(new com.lorvarix.library.data.book.recent.di.RecentBooksRepositoryModule(), link(component.provider406)).get();
            case 406: // RecentBooksCacheDataSource (DAO 407)
                return new com.lorvarix.library.data.cache.book.recent.di.RecentBooksCacheDataSourceModule_ProvideRecentBooksCacheDataSourceFactory(component.recentBooksCacheDataSourceModule, link(component.provider407)).get();
            case 407: // RecentBooksCacheDataAccessObject
                return new com.lorvarix.library.data.cache.book.recent.di.RecentBooksCacheDataAccessObjectModule_ProvideRecentBooksCacheDataAccessObjectFactory(component.recentBooksCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 410: // RecentOriginalRepository (cache 411, remote 414)
                return new com.lorvarix.library.data.original.recent.di.RecentOriginalRepositoryModule_ProvideRecentOriginalRepositoryFactory(new com.lorvarix.library.data.original.recent.di.RecentOriginalRepositoryModule(), link(component.provider411), link(component.provider414)).get();
            case 411: // RecentOriginalCacheDataSource (DAOs 412, 413)
                return new com.lorvarix.library.data.cache.original.recent.di.RecentOriginalCacheDataSourceModule_ProvideRecentOriginalCacheDataSourceFactory(component.recentOriginalCacheDataSourceModule, link(component.provider412), link(component.provider413)).get();
            case 412: // RecentOriginalPreferenceCacheDataAccessObject
                return new com.lorvarix.library.data.cache.original.recent.di.RecentOriginalPreferenceCacheDataAccessObjectModule_ProvideRecentOriginalPreferenceCacheDataAccessObjectFactory(component.recentOriginalPreferenceCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 413: // RecentOriginalComicPreferenceCacheDataAccessObject
                return new com.lorvarix.library.data.cache.original.recent.di.RecentOriginalComicPreferenceCacheDataAccessObjectModule_ProvideRecentOriginalComicPreferenceCacheDataAccessObjectFactory(component.recentOriginalComicPreferenceCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 414: // RecentOriginalRemoteDataSource (API 415)
                return com.lorvarix.library.data.remote.original.recent.di.RecentOriginalRemoteDataSourceModule_ProvideRecentOriginalRemoteDataSourceFactory.provideRecentOriginalRemoteDataSource(component.recentOriginalRemoteDataSourceModule, (com.lorvarix.library.data.remote.original.recent.RecentOriginalRemoteApi) component.provider415.get());
            case 415: // RecentOriginalRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.original.recent.di.RecentOriginalRemoteApiModule_ProvideRecentOriginalRemoteApiFactory.provideRecentOriginalRemoteApi(component.recentOriginalRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 427: // RentalsRepository (remote 428, cache 430)
                return new com.lorvarix.library.data.comic.rental.di.RentalsRepositoryModule_ProvideRentalsRepositoryFactory(new com.lorvarix.library.data.comic.rental.di.RentalsRepositoryModule(), link(component.provider428), link(component.provider430)).get();
            case 428: // RentalsRemoteDataSource (API 429)
                return com.lorvarix.library.data.remote.comic.rental.di.RentalsRemoteDataSourceModule_ProvideRentalsRemoteDataSourceFactory.provideRentalsRemoteDataSource(component.rentalsRemoteDataSourceModule, (com.lorvarix.library.data.remote.comic.rental.RentalsRemoteApi) component.provider429.get());
            case 429: // RentalsRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.comic.rental.di.RentalsRemoteApiModule_ProvideRentalsRemoteApiFactory.provideRentalsRemoteApi(component.rentalsRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 430: // RentalsCacheDataSource (DAOs 431, 432)
                return new com.lorvarix.library.data.cache.comic.rental.di.RentalsCacheDataSourceModule_ProvideRentalsCacheDataSourceFactory(component.rentalsCacheDataSourceModule, link(component.provider431), link(component.provider432)).get();
            case 431: // RentalsPreferenceCacheDataAccessObject
                return new com.lorvarix.library.data.cache.comic.rental.di.RentalsPreferenceCacheDataAccessObjectModule_ProvideRentalsPreferenceCacheDataAccessObjectFactory(component.rentalsPreferenceCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 432: // RentalsSearchCacheDataAccessObject
                return new com.lorvarix.library.data.cache.comic.rental.di.RentalsSearchCacheDataAccessObjectModule_ProvideRentalsSearchCacheDataAccessObjectFactory(component.rentalsSearchCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 442: // RestrictionsRepository (remote 443)
                return new com.lorvarix.library.data.comic.restriction.di.RestrictionsRepositoryModule_ProvideRestrictionsRepositoryFactory(new com.lorvarix.library.data.comic.restriction.di.RestrictionsRepositoryModule(), link(component.provider443)).get();
            case 443: // RestrictionsRemoteDataSource (API 444)
                return com.lorvarix.library.data.remote.comic.restriction.di.RestrictionsRemoteDataSourceModule_ProvideRestrictionsRemoteDataSourceFactory.provideRestrictionsRemoteDataSource(component.restrictionsRemoteDataSourceModule, (com.lorvarix.library.data.remote.comic.restriction.RestrictionsRemoteApi) component.provider444.get());
            case 444: // RestrictionsRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.comic.restriction.di.RestrictionsRemoteApiModule_ProvideRestrictionsRemoteApiFactory.provideRestrictionsRemoteApi(component.restrictionsRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 446: // SaleBannersRepository (remote 447)
                return new com.lorvarix.library.data.sale.di.SaleBannersRepositoryModule_ProvideSaleBannersRepositoryFactory(new com.lorvarix.library.data.sale.di.SaleBannersRepositoryModule(), link(component.provider447)).get();
            case 447: // SaleBannersRemoteDataSource (API 448)
                return com.lorvarix.library.data.remote.sale.di.SaleBannersRemoteDataSourceModule_ProvideSaleBannersRemoteDataSourceFactory.provideSaleBannersRemoteDataSource(component.saleBannersRemoteDataSourceModule, (com.lorvarix.library.data.remote.sale.SaleBannersRemoteApi) component.provider448.get());
            case 448: // SaleBannersRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.sale.di.SaleBannersRemoteApiModule_ProvideSaleBannersRemoteApiFactory.provideSaleBannersRemoteApi(component.saleBannersRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 451: // UserAddedInformationRemoteDataSource (API 452, UserAgreementRemoteApi 25)
                return com.lorvarix.library.data.remote.user.added.di.UserAddedInformationRemoteDataSourceModule_ProvideUserAddedInformationRemoteDataSourceFactory.provideUserAddedInformationRemoteDataSource(component.userAddedInformationRemoteDataSourceModule, (com.lorvarix.library.data.remote.user.added.UserAddedInformationRemoteApi) component.provider452.get(), (com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi) component.provider25.get());
            case 452: // UserAddedInformationRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.user.added.di.UserAddedInformationRemoteApiModule_ProvideUserAddedInformationRemoteApiFactory.provideUserAddedInformationRemoteApi(component.userAddedInformationRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 454: // EmailRepository (remote 455)
                return new com.lorvarix.library.data.user.email.di.EmailRepositoryModule_ProvideEmailRepositoryFactory(new com.lorvarix.library.data.user.email.di.EmailRepositoryModule(), link(component.provider455)).get();
            case 455: // EmailRemoteDataSource (API 456)
                return com.lorvarix.library.data.remote.user.email.di.EmailRemoteDataSourceModule_ProvideEmailRemoteDataSourceFactory.provideEmailRemoteDataSource(component.emailRemoteDataSourceModule, (com.lorvarix.library.data.remote.user.email.EmailRemoteApi) component.provider456.get());
            case 456: // EmailRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.user.email.di.EmailRemoteApiModule_ProvideEmailRemoteApiFactory.provideEmailRemoteApi(component.emailRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 459: // SocialRemoteDataSource (API 460)
                return com.lorvarix.library.data.remote.user.social.di.SocialRemoteDataSourceModule_ProvideSocialRemoteDataSourceFactory.provideSocialRemoteDataSource(component.socialRemoteDataSourceModule, (com.lorvarix.library.data.remote.user.social.SocialRemoteApi) component.provider460.get());
            case 460: // SocialRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.user.social.di.SocialRemoteApiModule_ProvideSocialRemoteApiFactory.provideSocialRemoteApi(component.socialRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 479: // TagDetailRepository (cache 480, remote 482)
                return new com.lorvarix.library.data.tag.detail.di.TagDetailRepositoryModule_ProvideTagDetailRepositoryFactory(new com.lorvarix.library.data.tag.detail.di.TagDetailRepositoryModule(), link(component.provider480), link(component.provider482)).get();
            case 480: // TagDetailCacheDataSource (DAO 481)
                return new com.lorvarix.library.data.cache.tag.detail.di.TagDetailCacheDataSourceModule_ProvideTagDetailCacheDataSourceFactory(component.tagDetailCacheDataSourceModule, link(component.provider481)).get();
            case 481: // TagDetailCacheDataAccessObject
                return new com.lorvarix.library.data.cache.tag.detail.di.TagDetailCacheDataAccessObjectModule_ProvideTagDetailCacheDataAccessObjectFactory(component.tagDetailCacheDataAccessObjectModule, link(component.roomDataBase)).get();
            case 482: // TagDetailRemoteDataSource (API 483)
                return com.lorvarix.library.data.remote.tag.detail.di.TagDetailRemoteDataSourceModule_ProvideTagDetailRemoteDataSourceFactory.provideTagDetailRemoteDataSource(component.tagDetailRemoteDataSourceModule, (com.lorvarix.library.data.remote.tag.detail.TagDetailRemoteApi) component.provider483.get());
            case 483: // TagDetailRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.tag.detail.di.TagDetailRemoteApiModule_ProvideTagDetailRemoteApiFactory.provideTagDetailRemoteApi(component.tagDetailRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 488: // TwitterAuthenticationRepository (remote 489)
                return new com.lorvarix.library.data.authentication.twitter.di.TwitterAuthenticationRepositoryModule_ProvideTwitterAuthenticationRepositoryFactory(new com.lorvarix.library.data.authentication.twitter.di.TwitterAuthenticationRepositoryModule(), link(component.provider489)).get();
            case 489: // TwitterAuthenticationRemoteDataSource (API 490)
                return com.lorvarix.library.data.remote.authentication.twitter.di.TwitterAuthenticationRemoteDataSourceModule_ProvideTwitterAuthenticationRemoteDataSourceFactory.provideTwitterAuthenticationRemoteDataSource(component.twitterAuthenticationRemoteDataSourceModule, (com.lorvarix.library.data.remote.authentication.twitter.TwitterAuthenticationRemoteApi) component.provider490.get());
            case 490: // TwitterAuthenticationRemoteApi
                return com.lorvarix.library.data.remote.authentication.twitter.di.TwitterAuthenticationRemoteApiModule_ProvideTwitterAuthenticationRemoteApiFactory.provideTwitterAuthenticationRemoteApi(component.twitterAuthenticationRemoteApiModule);
            case 492: // OriginalRemoteDataSource (API 493)
                return com.lorvarix.library.data.remote.original.di.OriginalRemoteDataSourceModule_ProvideOriginalRemoteDataSourceFactory.provideOriginalRemoteDataSource(component.originalRemoteDataSourceModule, (com.lorvarix.library.data.remote.original.OriginalRemoteApi) component.provider493.get());
            case 493: // OriginalRemoteApi (RemoteApiFactory 18)
                return com.lorvarix.library.data.remote.original.di.OriginalRemoteApiModule_ProvideOriginalRemoteApiFactory.provideOriginalRemoteApi(component.originalRemoteApiModule, (com.lorvarix.library.data.remote.di.RemoteApiFactory) component.provider18.get());
            case 496: // ServiceStatusRemoteDataSource (API 497)
                return com.lorvarix.library.data.remote.service.status.di.ServiceStatusRemoteDataSourceModule_ProvideServiceStatusRemoteDataSourceFactory.provideServiceStatusRemoteDataSource(component.serviceStatusRemoteDataSourceModule, (com.lorvarix.library.data.remote.service.status.ServiceStatusRemoteApi) component.provider497.get());
            case 497: // ServiceStatusRemoteApi (ServerProvider 539, Retrofit.Builder 19)
                return com.lorvarix.library.data.remote.service.status.di.ServiceStatusRemoteApiModule_ProvideServiceStatusRemoteApiFactory.provideServiceStatusRemoteApi(component.serviceStatusRemoteApiModule, (app.lorvarix.common.ServerProvider) component.serverProvider.get(), (retrofit2.Retrofit.Builder) component.provider19.get());
            // The numbered ids below have no case. Nothing outside AppComponent reads their fields; the cases above
            // follow the order in which the constructor assigns the fields (a dependency before the id that takes it)
            // and the order of the component's modules, and for these the two name no factory of the tree alone
            // (a use case among several over one repository, or a binding whose module has no field):
            // 3-10, 21-23, 28, 47-54, 56-68, 80-81, 83-88, 96, 102-112, 117-120, 123-126, 131, 135, 143, 147, 151-160,
            // 166-169, 177-180, 184, 192-207, 216-218, 232-234, 240, 248, 252-260, 264-278, 287-288, 292-293, 299-303,
            // 310, 316-319, 325-334, 338-348, 352-355, 361-363, 367-371, 374-381, 384-386, 392-396, 402-404, 408-409,
            // 416-426, 433-441, 445, 449-450, 453, 457-458, 461-478, 484-487, 491, 494-495, 498-537
            default:
                throw new AssertionError(id);
        }
    }

    /**
     * The factory of one worker class (ids 69, 89 and 91): creates that worker through its creator and
     * answers null for every other class, so that WorkManager asks the next factory.
     */
    public static final class WorkerBinding extends androidx.work.WorkerFactory {
        interface Creator {
            androidx.work.ListenableWorker create(android.content.Context context, androidx.work.WorkerParameters parameters);
        }

        private final Class<? extends androidx.work.ListenableWorker> workerClass;
        private final Creator creator;

        WorkerBinding(Class<? extends androidx.work.ListenableWorker> workerClass, Creator creator) {
            this.workerClass = workerClass;
            this.creator = creator;
        }

        @Override
        public androidx.work.ListenableWorker createWorker(android.content.Context appContext, String workerClassName, androidx.work.WorkerParameters workerParameters) {
            return workerClass.getName().equals(workerClassName) ? creator.create(appContext, workerParameters) : null;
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
